/*
 * Collects the subscription's subscribed flow into an OverviewCollector with index 1, which shows
 * or dismisses the snackbar.
 */
package app.events.overview

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

class SubscriptionCollector(private val fragment: EventsOverviewFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.subscription.subscribed.collect(OverviewCollector(fragment, 1))
    }
}
