package app.profile

import nl.meetmijntijd.grandmasmarathon.R

import app.event.ActiveEvent
import app.ui.misc.AlertDialogBuilder

import nu.veldezo.event_core.feature.profile.ProfileFragment

/**
 * The profile's log out (ProfileClickHandler's case 2): asks first; only yes logs out, through
 * ProfileLogoutClickListener (ActionClickListener's kind 11).
 */
class ProfileLogoutConfirm(private val __fragment: ProfileFragment) : () -> Unit {
  override fun invoke() {
    AlertDialogBuilder(__fragment.requireContext()).apply {
      setIcon(R.drawable.ic_logout, ActiveEvent.getPrimaryColor())
      setTitle(R.string.profile_logout_dialog_title)
      setMessage(R.string.profile_logout_dialog_message)
      // The no button is given no handler.
      setOtherButton(R.string.general_yes, ProfileLogoutClickListener(__fragment))
      setNeutralButton(R.string.general_no)
      show()
    }
  }
}
