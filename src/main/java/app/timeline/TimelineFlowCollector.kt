/*
 * Suspends while collecting the view model's event state flow into a FilterUpdateAction built with
 * 8 and this fragment.
 */
package app.timeline

import app.events.overview.FilterUpdateAction
import nu.veldezo.event_core.feature.timeline.TimelineFragment

internal suspend fun TimelineFragment.TimelineFlowCollector() {
    timelineViewModel.eventStateHolder.eventStateFlow.collect(FilterUpdateAction(8, this))
}
