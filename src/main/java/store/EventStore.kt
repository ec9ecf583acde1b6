package store

import androidx.lifecycle.LiveData
import app.event.ActiveEvent
import nu.veldezo.event_core.data.model.Event

/** The active event as the rest of the app reads it. */
object EventStore {

    /** The active event; null until one is loaded. */
    val event: LiveData<Event?>
        get() = ActiveEvent.eventStateFlow
}
