package nu.veldezo.event_core.data.model

/**
 * Section of the events overview an event falls in.
 */
enum class EventCategory {
    TODAY,
    UPCOMING,
    FINISHED,
}
