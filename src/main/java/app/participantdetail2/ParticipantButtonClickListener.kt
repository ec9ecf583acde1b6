package app.participantdetail2

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import navigation.TrackingDirections
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment

/**
 * The buttons of the participant detail page during the race: kind 0 shows the participant on the
 * live-tracking map, kind 1 opens the rankings.
 */
class ParticipantButtonClickListener(
    private val fragment: ParticipantDetailDuringFragment,
    private val participant: Participant,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.findNavController().navigate(TrackingDirections(participant.id, participant.raceId))
            else -> fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_ranking_list))
        }
    }
}
