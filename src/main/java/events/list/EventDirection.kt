package events.list

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Navigation from the events list to the detail sheet of the chosen event
 * (global action).
 */
public data class EventDirection(public val eventId: Long) : NavDirections {
  public override val actionId: Int
  	get() = R.id.action_global_eventDetailBottomSheetFragment

  public override val arguments: Bundle
  	get() {
    val bundle = Bundle()
    bundle.putLong("eventId", eventId)
    return bundle
  }

  public override fun toString(): String =
    "ActionGlobalEventDetailBottomSheetFragment(eventId=" + eventId + ")"
}
