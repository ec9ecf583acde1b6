/*
 * One callback class serves the profile setup page in five roles picked by mode: page selection,
 * the jump to pin code setup, loading the profile after the privacy step, pager teardown, and
 * routing on the loaded profile. Mode 2 builds a mode-4 instance of this class and hands it to
 * loadProfile, so the last branch runs with the Profile that load produces. The argument's type
 * depends on the mode, and a mismatch fails the cast at the top of the branch.
 */
package app.profilesetup

import android.view.View
import androidx.lifecycle.viewModelScope
import navigation.navigateSafely
import kotlinx.coroutines.launch
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.databinding.FragmentProfileSetupBinding
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment
import routing.NavControllerActions

class ProfileSetupFragmentCallback(
    val fragment: ProfileSetupFragment,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val position = o as Int
                // A null adapter counts as zero pages, so every position is ignored; with three
                // pages, position 3 is ignored while 0 to 2 update the indicator and the pager.
                if (position < (fragment.binding.pager.adapter?.itemCount ?: 0)) {
                    fragment.binding.pagerIndicator.selection = position
                    fragment.binding.pager.currentItem = position

                    // Show back button on all pages except the first
                    fragment.binding.back.visibility = if (position == 0) View.GONE else View.VISIBLE

                    // Show info button only on the start number page
                    fragment.binding.startNumberInfo.visibility =
                        if (fragment.pageAdapter?.createFragment(position) is ProfileSetupStartNumberFragment) View.VISIBLE else View.GONE
                }
            }

            1 -> {
                // The Boolean is only checked by the cast; its value does not change where the
                // navigation goes.
                o as Boolean
                NavControllerActions.navigate(R.id.action_profileSetupFragment_to_settingsPinCodeFragment, fragment.navController)
            }

            2 -> {
                o as Boolean
                val viewModel = fragment.viewModel
                val onProfileLoaded = ProfileSetupFragmentCallback(fragment, 4)
                viewModel.viewModelScope.launch {
                    viewModel.loadProfile(onProfileLoaded)
                    // After the onboarding's patch: a profile fetched alongside could be stored
                    // last, with the setup not done, and the profile tab would open it again.
                    fragment.sharedViewModel.let { it.viewModelScope.launch { it.refresh() } }
                }
            }

            3 -> {
                val binding = o as FragmentProfileSetupBinding
                val pager = binding.pager
                // The page callback is taken off the pager before the adapter is cleared, so it is
                // not called for that change.
                pager.unregisterOnPageChangeCallback(fragment.pageChangeCallback)
                pager.adapter = null
            }

            else -> {
                val profile = o as Profile
                when (profile.eventSettings?.role) {
                    ProfileRole.PARTICIPANT -> {
                        val navController = fragment.navController
                        // A participant profile without participant data is passed on with id -1,
                        // and a null isPrivate is sent as false.
                        val participantId = profile.participant?.id ?: -1L
                        navigateSafely(navController, ShareProfileAction(profile.isPrivate == true, participantId))
                    }

                    else -> NavControllerActions.navigate(R.id.action_close_profile_setup, fragment.navController)
                }
            }
        }
    }

}
