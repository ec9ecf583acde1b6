/*
 * Requests the event and unwraps it with dataOrNull, discarding the value; the event reaches the
 * screen through the repository's event LiveData instead.
 */
package eventdetail

import api.dataOrNull

import repository.EventRepository

internal suspend fun fetchEvent(eventRepository: EventRepository, eventId: Long) {
    dataOrNull(eventRepository.event(eventId))
}
