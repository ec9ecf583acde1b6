/*
 * Holds saved-events state: pagination set by the page loaders, a saved count exposed read-only
 * through savedCountView, and events mirrored from the favourite-events cache.
 */
package app.savedevents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.ViewModelBase
import repository.EventRepository
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.Pagination

class SavedEventsViewModel(
    val eventRepository: EventRepository
) : ViewModelBase() {

    // Current pagination state
    var pagination: Pagination? = null

    val savedCount = MutableLiveData<Int>()
    val savedCountView: LiveData<Int> = savedCount

    // Follows the first row of the favourite events cache
    val events = MediatorLiveData<List<Event>>().apply {
        // Each cache emission replaces the list, and the source is observed only while events has
        // active observers.
        addSource(eventRepository.eventDao.favouriteEventsCache()) { value = it }
    }
}
