package app.profile

import android.content.Intent

import nl.meetmijntijd.grandmasmarathon.R

import app.account.CustomizationExtra
import app.event.ActiveEvent

import nu.veldezo.event_core.feature.profile.ProfileFragment
import nu.veldezo.sportid.login.LoginActivity

/**
 * The anonymous profile's log in (ProfileClickHandler's case 1): the log-in form, started through
 * the profile's permissionLauncher, whose result ProfileResultListener (id 1) reads.
 */
class ProfileLoginOpener(private val __fragment: ProfileFragment) : () -> Unit {
  override fun invoke() {
    __fragment.permissionLauncher.launch(Intent(__fragment.requireActivity(), LoginActivity::class.java).apply {
      putExtra("extra_customization", CustomizationExtra(ActiveEvent.getPrimaryColor(),
          intArrayOf(R.anim.activity_bounce_enter, R.anim.activity_bounce_exit)))
    })
  }
}
