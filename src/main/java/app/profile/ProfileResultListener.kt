/*
 * Handles activity results for the profile fragment: id 0 hands the result to
 * ProfileRegisterResult, and any other id inspects the result directly.
 */
package app.profile

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import navigation.navigateSafely

import app.timeline.DispatchingSupplier
import app.email.EmailDirections

import nu.veldezo.event_core.feature.profile.ProfileFragment

class ProfileResultListener : ActivityResultCallback<ActivityResult> {
  val __id: Int
  
  val __fragment: ProfileFragment
  
  constructor(__fragment: ProfileFragment, __id: Int) {
    this.__fragment = __fragment
    this.__id = __id
  }
  
  override fun onActivityResult(result: ActivityResult) {
    when (__id) {
      0 -> {
        ProfileRegisterResult(__fragment)(result)
      }
      else -> {
        // Results other than RESULT_OK are ignored. A returned extra_email opens the email
        // destination; without it, the profile is refreshed with true instead.
        if (result.resultCode == Activity.RESULT_OK) {
          val email = result.data?.getStringExtra("extra_email")
          if (email != null) {
            navigateSafely(__fragment.lazyState, EmailDirections(email))
          } else {
            __fragment.viewModel.refreshProfile(true, DispatchingSupplier(13, __fragment))
          }
        }
      }
      
    }
  }
}
