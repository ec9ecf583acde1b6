package app.profilesetup

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment

/**
 * The privacy page's two buttons (PrivacyClickListener's branches): index 0 makes the profile
 * public and then shows the next page; any other index lets loadSetupState choose between the
 * pincode setup and the next page. Both run in the privacy view model's scope.
 */
class ProfileSetupPrivacyClickListener(
    val fragment: ProfileSetupPrivacyFragment,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        when (index) {
            0 -> viewModel.viewModelScope.launch { viewModel.update(fragment::showNextPage) }
            else -> viewModel.viewModelScope.launch {
                viewModel.loadSetupState(fragment.imageViewModel::showPincodeSetup, fragment::showNextPage)
            }
        }
    }
}
