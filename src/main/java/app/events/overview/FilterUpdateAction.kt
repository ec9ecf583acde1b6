package app.events.overview

import kotlinx.coroutines.flow.FlowCollector
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.shared.data.network.Resource
import nu.veldezo.shared.data.network.Status

/**
 * Flow collectors selected by [kind] for a [target] screen.
 * Kind 4: the participant detail sheet's events (the result of a follow): on success the
 * participant counts as followed; either way the follow button is bound again.
 * The timeline's kind (8, app/timeline/TimelineFlowCollector.kt) comes with the timeline.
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
        }
    }
}
