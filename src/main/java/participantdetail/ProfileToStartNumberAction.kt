/*
 * Navigation direction from the profile to the start number bottom sheet, carrying the start
 * number under the "startNumber" key. A fresh Bundle is built on each read, and a null number is
 * stored as null.
 */
package participantdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.meetmijntijd.grandmasmarathon.R

public data class ProfileToStartNumberAction(public val startNumber: String?) : NavDirections {
  public override val actionId: Int
  	get() = R.id.action_profile_to_profileStartNumberBottomSheetFragment
  
  public override val arguments: Bundle
  	get() {
    val bundle = Bundle()
    bundle.putString("startNumber", startNumber)
    return bundle
  }

  public override fun toString(): String =
    "ActionProfileToProfileStartNumberBottomSheetFragment(startNumber=" + startNumber + ")"
}
