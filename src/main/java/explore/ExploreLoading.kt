package explore

import android.location.Location
import category.CategoryAdapter
import kotlin.coroutines.Continuation
import location.LocationClient
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.weather.WeatherForecastSport
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.explore.ExploreFragment

/**
 * Loads the explore tab's lists: the events (shown as the highlights, and by their sports as the
 * category tabs, and nearest first as the events nearby when a location is known), the user's own
 * (favourite) events and the selected sport's weather. The view model is loading meanwhile.
 */
class ExploreLoadCoroutine(
    private val viewModel: ExploreViewModel,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startLoading()
        try {
            viewModel.eventRepository.loadEvents(null).data?.let { viewModel.heroEvents.value = it.items }
            viewModel.heroEvents.value?.let { events ->
                viewModel.categories.value = events.flatMap { it.sports }.distinct().map { it.name }
                viewModel.location?.let { viewModel.nearbyEvents.value = nearest(events, it) }
            }
            viewModel.eventRepository.fetchFavouriteEvents().data?.let { viewModel.myEvents.value = it.items }
            ExploreSportCoroutine(viewModel, viewModel.selectedSport.value ?: WeatherForecastSport.entries.first(), null).invoke(scope)
        } finally {
            viewModel.stopLoading()
        }
    }
}

/**
 * Once the explore tab's view is made: loads its lists and follows the view model's loading state
 * with the refresh spinner.
 */
class ExploreFlowCollector(
    private val fragment: ExploreFragment,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val binding = fragment.binding
        viewModel.isLoading.observe(fragment.viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
        viewModel.categories.observe(fragment.viewLifecycleOwner) { (binding.categoriesList.adapter as CategoryAdapter?)?.submit(it) }
        viewModel.location = (ExploreSupplier(fragment, 0).invoke() as LocationClient).lastLocation()
        app.feature.dispatch.ActionDispatcher(0, viewModel, viewModel.javaClass, "load", "load()V", 0, 6).invoke()
    }
}

/** The events with a position, nearest to [location] first. */
private fun nearest(events: List<Event>, location: Location): List<Event> =
    events.filter { it.latitude != null && it.longitude != null }.sortedBy { event ->
        FloatArray(1).also { Location.distanceBetween(location.latitude, location.longitude, event.latitude!!, event.longitude!!, it) }[0]
    }
