package app.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Navigation from the profile to the newsletter prompt. The action's fromProfile defaults to true,
 * so the sheet shows its profile title.
 */
public data class NewsletterDirections(public val fromProfile: Boolean = true) : NavDirections {
  public override val actionId: Int
  	get() = R.id.action_profile_to_newsletterBottomSheetFragment

  public override val arguments: Bundle
  	get() {
    val bundle = Bundle()
    bundle.putBoolean("isFromProfile", fromProfile)
    return bundle
  }

  public override fun toString(): String =
    "ActionProfileToNewsletterBottomSheetFragment(fromProfile=" + fromProfile + ")"
}
