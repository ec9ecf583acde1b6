package nu.veldezo.event_core.data.model

/**
 * Phase of a race or event as the server reports it. Callers switch on the ordinal (BEFORE,
 * DURING, AFTER), so the order matters.
 */
enum class RaceState {
    BEFORE,
    DURING,
    AFTER,
}
