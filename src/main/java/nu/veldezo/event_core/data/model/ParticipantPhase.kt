package nu.veldezo.event_core.data.model

/**
 * Tracking phase of a participant, read by the GPS state provider.
 */
enum class ParticipantPhase {
    BEFORE,
    DURING,
    RESUMED,
    PAUSED,
    AFTER,
    FINISHED,
}
