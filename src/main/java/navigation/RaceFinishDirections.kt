package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Global navigation to the race finish dialog for one participant who has just finished. The id
 * is passed as the one element of the dialog's participants argument.
 */
public data class RaceFinishDirections(public val participantId: Long) : NavDirections {
  public override val actionId: Int
  	get() = R.id.action_global_raceFinishDialogFragment

  public override val arguments: Bundle
  	get() {
    val bundle = Bundle()
    bundle.putLongArray("participants", longArrayOf(participantId))
    return bundle
  }

  public override fun toString(): String =
    "ActionGlobalRaceFinishDialogFragment(participants=[" + participantId + "])"
}
