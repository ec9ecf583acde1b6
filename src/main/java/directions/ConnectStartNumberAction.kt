package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Global navigation to the start number sheet, used by the "connect start number" launcher
 * shortcut. No start number is passed, so the sheet's startNumber argument stays null.
 */
public class ConnectStartNumberAction : NavDirections {
  public override val actionId: Int
  	get() = R.id.action_global_profileStartNumberBottomSheetFragment

  public override val arguments: Bundle
  	get() = Bundle()

  public override fun equals(other: Any?): Boolean = other is ConnectStartNumberAction

  public override fun hashCode(): Int = actionId

  public override fun toString(): String = "ActionGlobalProfileStartNumberBottomSheetFragment()"
}
