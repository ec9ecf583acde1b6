package app.event.ui

import app.events.FlowEventCollector
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.route.RouteMapFragment

/**
 * Collects the map events of the view model into [RouteMapFragment].
 */
class RouteMapStateCollector(
	private val fragment: RouteMapFragment,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// collect suspends until the flow ends or the coroutine is cancelled, for example when the
		// lifecycle drops below STARTED.
		fragment.viewModel.mapEventsFlow.flow.collect(FlowEventCollector(1, fragment))
	}
}
