/*
 * Collects the map events only while the fragment is at least STARTED. repeatOnLifecycle cancels
 * the collector below that state, restarts it on each return, and suspends until the lifecycle is
 * destroyed.
 */
package app.event.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.route.RouteMapFragment

/**
 * Runs [RouteMapStateCollector] each time [RouteMapFragment] is started.
 */
class RouteMapLifecycleCollector(
	private val fragment: RouteMapFragment,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		fragment.repeatOnLifecycle(Lifecycle.State.STARTED, RouteMapStateCollector(fragment))
	}
}
