package app.events.overview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.dataOrNull
import app.base.ViewModelBase
import app.race.RoleSelectionHandler
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import repository.EventRepository
import repository.ProfileRepository

/**
 * The events overview (the start screen without an active event): the events the server lists,
 * loaded when the screen opens and again on refresh. [isLoading] drives the refresh spinner.
 */
class EventsOverviewViewModel(
    val eventRepository: EventRepository,
    val profileRepository: ProfileRepository,
    val analyticsTracker: RoleSelectionHandler,
) : ViewModelBase() {

    /** The tracker under the name the overview's click handlers use. */
    val analytics: RoleSelectionHandler get() = analyticsTracker

    /** The listed events; unchanged when a load fails. */
    val eventsData = MutableLiveData<List<Event>>()

    init {
        refresh()
    }

    /** Loads the events again. */
    fun refresh() {
        viewModelScope.launch {
            startLoading()
            dataOrNull(eventRepository.loadEvents(null))?.let { eventsData.value = it.items }
            stopLoading()
        }
    }
}
