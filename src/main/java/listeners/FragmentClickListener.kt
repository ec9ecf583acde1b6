package listeners

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import app.binding.SliderFilterBinding
import app.profilesetup.CompleteSetupAction
import app.profilesetup.NotificationsPageLoader
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment

/**
 * Continue buttons of two setup pages: kind 8 the live-tracking page submits its step to the flow
 * model; 9 (any other) the notifications page saves both switch states, then moves on
 * (CompleteSetupAction with NotificationsPageLoader 1).
 */
class FragmentClickListener(val kind: Int, val fragment: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            8 -> {
                val page = fragment as ProfileSetupLiveTrackingFragment
                page.viewModel.submit(page.trackingEnabled.value as Boolean)
            }
            else -> {
                val page = fragment as ProfileSetupNotificationsFragment
                val setupViewModel = page.imageViewModel
                // Both switch states are read at click time, not cached.
                val general = (page.binding.toggleContainer.view as SliderFilterBinding).toggle.isChecked
                val liveTracking = (page.binding.toggleContainer.view2 as SliderFilterBinding).toggle.isChecked
                setupViewModel.viewModelScope.launch {
                    CompleteSetupAction(setupViewModel, general, liveTracking, NotificationsPageLoader(page, 1))()
                }
            }
        }
    }
}
