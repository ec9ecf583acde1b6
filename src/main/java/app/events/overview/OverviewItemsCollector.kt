/*
 * Collects the view model's items flow into an OverviewCollector with index 0, suspending while
 * the flow stays active.
 */
package app.events.overview

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

class OverviewItemsCollector(private val fragment: EventsOverviewFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.items.collect(OverviewCollector(fragment, 0))
    }
}
