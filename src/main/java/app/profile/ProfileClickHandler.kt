/*
 * Maps a Boolean-valued observation to one profile-screen action chosen by the id fixed at
 * construction: opening register or login, confirming logout, or navigating to one of several
 * destinations through the fragment's lazyState.
 */
package app.profile

import android.content.Intent

import androidx.lifecycle.Observer

import nl.meetmijntijd.grandmasmarathon.R

import app.account.CustomizationExtra
import app.account.UrlOverridesExtra
import app.event.ActiveEvent
import navigation.navigateSafely as navigateAction
import app.ui.misc.AlertDialogBuilder

import navigation.navigateSafely

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.ProfileFragment
import nu.veldezo.sportid.login.LoginActivity
import nu.veldezo.sportid.register.RegisterActivity

class ProfileClickHandler : Observer<Any> {
  val __id: Int
  
  val __fragment: ProfileFragment
  
  constructor(__fragment: ProfileFragment, __id: Int) {
    this.__fragment = __fragment
    this.__id = __id
  }
  
  override fun onChanged(value: Any) {
    (value) as Boolean
    when (__id) {
      0 -> {
        ProfileRegisterOpener(__fragment)()
      }
      1 -> {
        ProfileLoginOpener(__fragment)()
      }
      2 -> {
        ProfileLogoutConfirm(__fragment)()
      }
      3 -> {
        navigateAction(R.id.action_profile_to_cyviRexBottomSheetFragment, __fragment.lazyState)
      }
      4 -> {
        navigateAction(R.id.action_profile_to_editProfile, __fragment.lazyState)
      }
      5 -> {
        // A null profile counts as zero, so favourites open only when a loaded profile has at
        // least one; with favoriteCount 0 the click does nothing, and the followers case below
        // uses the same guard.
        if (((__fragment.viewModel.profile.value as Profile?)?.favoriteCount ?: 0) > 0) {
          navigateAction(R.id.action_profile_to_favoritesFragment, __fragment.lazyState)
        }
      }
      6 -> {
        if (((__fragment.viewModel.profile.value as Profile?)?.followerCount ?: 0) > 0) {
          navigateAction(R.id.action_profile_to_followersFragment, __fragment.lazyState)
        }
      }
      7 -> {
        navigateAction(R.id.action_profile_to_findParticipantsFragment, __fragment.lazyState)
      }
      8 -> {
        navigateSafely(__fragment.lazyState, ProfileSupportDirections())
      }
      else -> {
        // Reached for id 9 and every other unlisted id, negative ones included.
        navigateAction(R.id.action_profile_to_settingsFragment, __fragment.lazyState)
      }
      
    }
  }
}
