/*
 * Prepares the fragment's route map and wires it to its view model. It initialises the map, draws
 * the races and highlights already held, and registers LiveData observers bound to the view
 * lifecycle. Finally it launches the lifecycle-bound flow collection.
 */
package app.event.ui

import androidx.lifecycle.lifecycleScope
import app.dispatch.FunctionObserverAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import routemap.RouteMapCallback
import nu.veldezo.event_core.feature.route.RouteMapFragment

/**
 * Initialises the map of [RouteMapFragment] and then starts observing the view model.
 */
class RouteMapCollectorCoroutine(
	private val fragment: RouteMapFragment,
	continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		RouteMapFragment.initMap(fragment)
		// Throws CancellationException if the scope was cancelled while the map was initialising,
		// so nothing is drawn or observed.
		scope.ensureActive()
		// Races and highlights that arrived before the map was ready are drawn now.
		RouteMapCallback(fragment, 4)(fragment.viewModel.races.value)
		RouteMapCallback(fragment, 5)(fragment.viewModel.highlights.value)

		// Observers tied to viewLifecycleOwner are removed when the view is destroyed.
		fragment.viewModel.trackingSource.observe(
			fragment.viewLifecycleOwner,
			RouteMapObserver(fragment, 0)
		)

		fragment.viewModel.routeUpdates.observe(
			fragment.viewLifecycleOwner,
			FunctionObserverAdapter(RouteMapUpdateHandler(fragment, 0), 8)
		)

		fragment.viewModel.mapUpdates.observe(
			fragment.viewLifecycleOwner,
			FunctionObserverAdapter(RouteMapUpdateHandler(fragment, 2), 8)
		)

		fragment.lifecycleScope.launch(block = RouteMapLifecycleCollector(fragment))
	}
}
