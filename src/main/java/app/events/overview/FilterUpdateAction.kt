package app.events.overview

import app.timeline.TimelineNavHandler
import kotlinx.coroutines.flow.FlowCollector
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.shared.data.network.Resource
import nu.veldezo.shared.data.network.Status

/**
 * Flow collectors selected by [kind] for a [target] screen.
 * Kind 4: the participant detail sheet's events (the result of a follow): on success the
 * participant counts as followed; either way the follow button is bound again.
 * Kind 8: the timeline's collector of the active event (app/timeline/TimelineFlowCollector.kt):
 * each state checks the feature discovery and the "past event" notice again (TimelineNavHandler 0).
 */
class FilterUpdateAction(private val kind: Int, private val target: Any) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> {
                val fragment = target as ParticipantDetailBottomSheetFragment
                if ((value as? Resource<*>)?.status == Status.SUCCESS) {
                    fragment.followedIds = fragment.followedIds + fragment.args.participantId
                }
                fragment.viewModel.participant.value?.let(fragment::bindFollow)
            }
            8 -> TimelineNavHandler(target as TimelineFragment, 0)()
        }
    }
}
