package app.events.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import api.dataOrNull
import app.base.ViewModelBase
import app.events.overview.items.EventsOverview
import app.events.overview.items.NoItemsPlaceholder
import app.events.overview.items.OverviewEventsItem
import app.events.overview.items.OverviewItem
import app.race.RoleSelectionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.CountryCount
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventCategory
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.SportCount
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

    /** The loading state, which the overview's refresh spinner follows. */
    val eventsData: LiveData<Boolean> get() = isLoading

    /** The overview's rows: its content and the newsletter sign-up row, until signed up. */
    val items = MutableStateFlow<List<OverviewItem>>(emptyList())

    /** The newsletter sign-up state of the overview. */
    val subscription = Subscription()

    init {
        refresh()
    }

    /** Loads the events again. */
    fun refresh() {
        viewModelScope.launch {
            startLoading()
            dataOrNull(eventRepository.loadEvents(null))?.let {
                items.value = overviewItems(it.items)
            }
            stopLoading()
        }
    }

    /** [subscribed] turns true once a sign-up from the overview succeeded. */
    class Subscription {
        internal val state = MutableStateFlow(false)
        val subscribed: StateFlow<Boolean> = state
    }

    /** The sign-up row's button: turns on the profile's general updates (the newsletter). */
    fun onSignUpClicked() {
        viewModelScope.launch {
            val params = mapOf("event_settings" to mapOf("general_updates" to true))
            if (dataOrNull(profileRepository.patchProfile(params)) != null) {
                subscription.state.value = true
                items.value = items.value - NoItemsPlaceholder
            }
        }
    }

    /** Marks [event] as favourite, or no longer, and reloads the overview. */
    fun toggleFavorite(event: Event) {
        viewModelScope.launch {
            eventRepository.setFavourite(event.id, !event.isFavorite)
            refresh()
        }
    }

    /**
     * Groups [events] for the overview: counts per sport and per country, and the sections by
     * state (today = under way, upcoming = not started, finished = over).
     */
    private fun overviewItems(events: List<Event>): List<OverviewItem> {
        fun section(category: EventCategory, state: RaceState) = events.filter { it.state == state }
            .let { EventCategoryCollection(category.ordinal.toLong(), category, it, it.size) }
        val overview = EventsOverview(
            sportCounts = events.flatMap { it.sports.distinct() }.groupingBy { it }.eachCount().map { SportCount(it.key, it.value) },
            today = section(EventCategory.TODAY, RaceState.DURING),
            upcoming = section(EventCategory.UPCOMING, RaceState.BEFORE),
            finished = section(EventCategory.FINISHED, RaceState.AFTER),
            favoriteEvents = events.mapNotNull { it.country?.alpha2 }.groupingBy { it }.eachCount().map { CountryCount(it.key, it.value) },
        )
        return if (subscription.subscribed.value) listOf(OverviewEventsItem(overview)) else listOf(OverviewEventsItem(overview), NoItemsPlaceholder)
    }
}
