/*
 * Shows the live-tracking step of the profile setup and connects its views: inset listeners on the
 * root and on the header, and a click handler on the continue button. viewModel is the instance
 * shared across the profile_setup_graph pages, and newInstance builds the page with a flag telling
 * it whether it is the last step.
 */
package nu.veldezo.event_core.feature.profile.setup

import app.timeline.DispatchingSupplier
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelLazy
import nu.veldezo.event_core.databinding.FragmentProfileSetupLiveTrackingBinding
import extensions.viewBinding
import app.listeners.ListenerAdapter
import insets.OffsetHandler
import app.list.ClickHandler
import app.profilesetup.LiveTrackingBindingFactory
import app.profilesetup.ProfileSetupDispatchLambda
import app.profilesetup.ProfileSetupImageViewModel2 as ProfileSetupViewModel
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import nl.meetmijntijd.grandmasmarathon.R
import viewbinding.ViewBindingCleanup

class ProfileSetupLiveTrackingFragment : Hilt_ProfileSetupLiveTrackingFragment() {

    val binding: FragmentProfileSetupLiveTrackingBinding by viewBinding(FragmentProfileSetupLiveTrackingBinding::bind, ViewBindingCleanup(22))

    private val liveTrackingLazyFactory = lazy(ProfileSetupDispatchLambda(0, this))
    /**
     * Shared with the other pages of profile_setup_graph, and usable only while that graph is on
     * the back stack.
     */
    val viewModel: ProfileSetupViewModel by hiltNavGraphViewModels(R.id.profile_setup_graph)

    @JvmField val trackingEnabled = lazy(DispatchingSupplier(16, this))

    companion object {
        /** The page, told whether it is the setup's last (SwitchAdapter 24); DispatchingSupplier 17 registers it. */
        fun newInstance(isLastPage: Boolean) = app.coroutines.SwitchAdapter(1, this, ProfileSetupLiveTrackingFragment::class.java, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupLiveTrackingFragment;", 0, 24)(isLastPage) as ProfileSetupLiveTrackingFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setOnApplyWindowInsetsListener replaces any earlier listener on the same view, so root
        // and header each have exactly one, handled separately.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ListenerAdapter(17, this))

        ViewCompat.setOnApplyWindowInsetsListener(binding.header, OffsetHandler(20))

        // The same listener stays in place for the life of this view.
        binding.continueButton.setOnClickListener(ClickHandler(8, this))
    }
}
