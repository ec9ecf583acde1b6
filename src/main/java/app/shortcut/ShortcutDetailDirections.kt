package app.shortcut

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Navigation to the detail sheet of a "custom" shortcut (the destination's id argument), from the
 * timeline's shortcuts and the shortcut list; actionId is the graph's global action of that name.
 */
public data class ShortcutDetailDirections(public val id: Long) : NavDirections {
  public override val actionId: Int
  	get() = R.id.shortcutDetailBottomSheetFragment

  public override val arguments: Bundle
  	get() {
    val bundle = Bundle()
    bundle.putLong("id", id)
    return bundle
  }
}
