package nu.veldezo.event_core.data.model

/**
 * What the app opens with: a single event's timeline, the event list of a festival, or the events
 * overview.
 */
sealed class StartupState {
    data class EventApp(val event: Event) : StartupState()

    object Festival : StartupState()

    object None : StartupState()
}
