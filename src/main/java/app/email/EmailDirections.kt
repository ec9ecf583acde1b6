package app.email

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Navigation from the profile to the e-mail confirmation screen after a registration that is
 * still pending; email becomes the screen's emailAddress argument.
 */
public data class EmailDirections(public val email: String) : NavDirections {
  public override val actionId: Int
  	get() = R.id.action_profile_to_emailValidationFragment

  public override val arguments: Bundle
  	get() {
    val bundle = Bundle()
    bundle.putString("emailAddress", email)
    return bundle
  }

  public override fun toString(): String =
    "ActionProfileToEmailValidationFragment(emailAddress=" + email + ")"
}
