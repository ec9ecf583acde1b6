package app.main

import account.SessionEvents
import android.content.Context
import app.event.ActiveEvent
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.StartupState

/**
 * Opens [event] in the app: it becomes the active event, and the session change makes
 * MainActivity rebuild its navigation with the event's timeline as the start screen.
 */
fun EventViewModel.openEvent(context: Context, event: Event) {
    // The session change comes first: once the event is active, the bottom navigation already
    // gives the graph the timeline as its start, and the rebuilt graph would then equal it and not
    // be navigated to.
    SessionEvents.sessionChanged.value = StartupState.EventApp(event)
    ActiveEvent.updateEvent(event)
}
