/*
 * Collects the view model's events for the resumed fragment, handing each to a FilterUpdateAction
 * of kind 4; it suspends until the flow ends or the caller is cancelled.
 */
package participantdetail

import app.events.overview.FilterUpdateAction
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment

suspend fun CoroutineScope.collectResume(fragment: ParticipantDetailBottomSheetFragment) {
    val b = fragment
    b.viewModel.events.collect(FilterUpdateAction(4, b))
}
