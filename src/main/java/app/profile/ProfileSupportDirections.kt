package app.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.meetmijntijd.grandmasmarathon.R

/** Navigation from the profile to the help and support screen (ProfileClickHandler's case 8). */
public class ProfileSupportDirections : NavDirections {
  public override val actionId: Int
  	get() = R.id.action_profile_to_support

  public override val arguments: Bundle
  	get() = Bundle()
}
