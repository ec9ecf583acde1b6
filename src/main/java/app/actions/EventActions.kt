package app.actions

import app.event.ActiveEvent
import nu.veldezo.event_core.data.model.Event

/**
 * Opens an event: it becomes the active one. ClickHandler 2 (the circuit breaker dialog's
 * open-event) calls it; the dialog shows no view that reaches it.
 */
object EventActions {
    @JvmStatic
    fun open(event: Event?) {
        if (event != null) ActiveEvent.updateEvent(event)
    }
}
