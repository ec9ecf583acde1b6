package sources

import app.errors.ErrorReporter
import app.event.ActiveEvent
import config.ConfigBridge
import nu.veldezo.event_core.data.model.Event
import repository.EventRepository

/**
 * Links the app to the event it was last opened for: the id stored by ActiveEvent is loaded from
 * the server again and made the active event.
 */
class EventLinker(
    val eventRepository: EventRepository,
    val configBridge: ConfigBridge
) {

    /** The stored event, loaded again and made active; null when none is stored or it won't load. */
    suspend fun linkedEvent(): Event? {
        val eventId = ActiveEvent.getEventId()
        if (eventId == -1L) return null
        val result = eventRepository.event(eventId)
        // A failed load is reported for the user to see; the stored event is used instead.
        result.error?.let { ErrorReporter.main.report(it) }
        val event = result.data ?: eventRepository.eventDao.findEvent(eventId) ?: return null
        ActiveEvent.updateEvent(event)
        return event
    }
}
