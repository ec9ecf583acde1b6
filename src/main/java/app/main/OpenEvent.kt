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
    ActiveEvent.updateEvent(event)
    SessionEvents.sessionChanged.value = StartupState.EventApp(event)
}
