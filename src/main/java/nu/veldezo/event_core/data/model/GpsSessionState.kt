package nu.veldezo.event_core.data.model

/**
 * State of a GPS tracking session.
 */
enum class GpsSessionState {
    Started,
}
