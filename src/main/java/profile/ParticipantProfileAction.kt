package profile

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.meetmijntijd.grandmasmarathon.R

/** Navigation directions from the participant detail sheet to the participant's public profile. */
data class ParticipantProfileAction(val participantId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_participantDetailBottomSheetFragment_to_participantProfile

    override val arguments: Bundle
        get() = Bundle().apply { putLong("participantId", participantId) }
}
