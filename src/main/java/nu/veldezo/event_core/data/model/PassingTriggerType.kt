package nu.veldezo.event_core.data.model

/**
 * What triggers a GPS passing of a timing loop. The JSON mapper reads an unknown value as TIMELINE.
 */
enum class PassingTriggerType {
    TIMELINE,
    DISTANCE,
    MIXED,
}
