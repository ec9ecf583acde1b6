package app.event.ui

import androidx.lifecycle.lifecycleScope
import app.dispatch.FunctionObserverAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.route.RouteMapFragment

/**
 * Initialises the map of [RouteMapFragment] and then starts observing the view model.
 */
class RouteMapCollectorCoroutine(
	private val fragment: RouteMapFragment,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// initMap returns before any observer is registered, so the first race value is drawn on
		// the initialised map.
		fragment.initMap()
		// If the scope was cancelled during initMap, this throws CancellationException and no
		// observers get registered.
		scope.ensureActive()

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
