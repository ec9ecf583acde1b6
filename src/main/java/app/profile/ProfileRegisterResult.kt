package app.profile

import android.app.Activity

import androidx.activity.result.ActivityResult

import navigation.navigateSafely

import app.email.EmailDirections

import nu.veldezo.event_core.feature.profile.ProfileFragment

/**
 * The register form's result (ProfileResultListener's case 0): a registration still to be
 * confirmed hands back its e-mail address, which opens the e-mail validation screen. Any other
 * result does nothing here.
 */
class ProfileRegisterResult(private val __fragment: ProfileFragment) : (ActivityResult) -> Unit {
  override fun invoke(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
      result.data?.getStringExtra("extra_email")?.let {
        navigateSafely(__fragment.lazyState, EmailDirections(it))
      }
    }
  }
}
