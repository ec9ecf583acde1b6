/*
 * Sets up the map, then registers an observer for the view model's events on the fragment's view
 * lifecycle. Each events value is forwarded to a ZalleVikEventsObserver.
 */
package app.zallevik

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment

class ObserveEventsCoroutine(private val fragment: ZalleVikFragment) {

    suspend fun observe(scope: CoroutineScope) {
        fragment.setupMap()
        // If the scope's job has been cancelled, this throws CancellationException and no observer
        // is added.
        scope.ensureActive()

        val onEvents = ZalleVikEventsObserver(fragment)
        fragment.viewModel().events.observe(fragment.viewLifecycleOwner) { onEvents(it) }
    }
}
