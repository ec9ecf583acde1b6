/*
 * Holds the event detail screen's state, keyed on an event id set into eventIdTrigger. Three
 * switch-mapped sources derive from that one trigger: the event, its followings and its races,
 * each from EventDetailLoadLambda with a different type code. event narrows eventResult and drops
 * repeats, while toggleFavourite writes back through the repository so the event source reports
 * the change.
 */
package eventdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import repository.EventRepository
import repository.ParticipantsRepository
import repository.RaceRepository

import nu.veldezo.event_core.data.model.Event

import app.race.RoleSelectionHandler as Tracker

import app.base.ViewModelBase

/**
 * ViewModel for event detail view.
 */
class EventDetailViewModel(
    val eventRepository: EventRepository,
    val participantsRepository: ParticipantsRepository,
    val raceRepository: RaceRepository,
    val tracker: Tracker?
) : ViewModelBase() {

    /**
     * Each new id makes every switchMap below drop its previous inner source and call its lambda
     * again; until an id is set, none of them emit.
     */
    val eventIdTrigger = MutableLiveData<Long>()

    // Primary data
    val eventResult = eventIdTrigger.switchMap(EventDetailLoadLambda(this, 0))
    /**
     * distinctUntilChanged compares with equals, so a stored event that emits an equal value again
     * does not notify observers twice.
     */
    val event = eventResult.map { it as Event? }.distinctUntilChanged()

    // Secondary data
    val followingsResult = eventIdTrigger.switchMap(EventDetailLoadLambda(this, 1))
    /**
     * Races come from a liveData builder that fetches only once racesResult has an active
     * observer.
     */
    val racesResult = eventIdTrigger.switchMap(EventDetailLoadLambda(this, 2))

    /** Adds the event to the favourites or removes it; the stored event, and so [event], follows. */
    fun toggleFavourite(event: Event) {
        // Passes the negated flag: an event with isFavorite true leads to setFavourite(id, false).
        viewModelScope.launch { eventRepository.setFavourite(event.id, !event.isFavorite) }
    }
}
