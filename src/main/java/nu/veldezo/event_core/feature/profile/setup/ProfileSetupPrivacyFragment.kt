/*
 * Shows the privacy step of the profile setup. It applies inset listeners to the root and the
 * header, colours the continue button's text and icon with the active event's primary colour, and
 * routes the skip and continue clicks to PrivacyClickListener with codes 0 and 1. viewModelLazy is
 * fragment-scoped with an owner produced lazily, while viewModel is shared with the other pages of
 * profile_setup_graph.
 */
package nu.veldezo.event_core.feature.profile.setup

import app.timeline.DispatchingSupplier
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelLazy
import nu.veldezo.event_core.databinding.FragmentProfileSetupPrivacyBinding
import app.event.ActiveEvent
import extensions.viewBinding
import app.listeners.ListenerAdapter
import insets.OffsetHandler
import app.profilesetup.OwnerViewModelAccessor
import app.profilesetup.PrivacyClickListener
import app.profilesetup.PrivacySettings
import app.profilesetup.ProfileSetupDispatchLambda
import app.profilesetup.ProfileSetupPrivacyBinder
import app.profilesetup.ProfileSetupPrivacyNavigation
import app.profilesetup.ProfileSetupViewModel as ProfileSetupPrivacyViewModel
import app.profilesetup.ProfileSetupImageViewModel2 as ProfileSetupViewModel
import viewbinding.ViewBindingCleanup
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import nl.meetmijntijd.grandmasmarathon.R

class ProfileSetupPrivacyFragment : Hilt_ProfileSetupPrivacyFragment() {

    val binding: FragmentProfileSetupPrivacyBinding by viewBinding(FragmentProfileSetupPrivacyBinding::bind, ViewBindingCleanup(22))

    private val privacyLazyFactory = lazy(LazyThreadSafetyMode.NONE, ProfileSetupDispatchLambda(2, ProfileSetupPrivacyNavigation(this, 1)))
    /**
     * A Lazy, not the model itself: it is created on the first read of value, using the owner that
     * privacyLazyFactory yields.
     */
    @JvmField val viewModelLazy = viewModels<ProfileSetupPrivacyViewModel>(ownerProducer = privacyLazyFactory::value)

    private val imageLazyFactory = lazy(ProfileSetupPrivacyNavigation(this, 0))
    /**
     * Also a Lazy; callers must read value to reach the shared model, and only while
     * profile_setup_graph is on the back stack.
     */
    val viewModel = hiltNavGraphViewModels<ProfileSetupViewModel>(R.id.profile_setup_graph)

    /** The page's extra_is_last_page, under the name TrackingFragmentAction 7 reads. */
    val privacyEnabled = lazy(DispatchingSupplier(18, this))

    companion object : PrivacySettings() {}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ListenerAdapter(19, this))
        // Each view takes its own listener, because setting a second one on the same view would
        // replace the first.
        ViewCompat.setOnApplyWindowInsetsListener(binding.header, OffsetHandler(21))

        binding.skipButton.setOnClickListener(PrivacyClickListener(this, 0))

        binding.continueButton.run {
            setTextColor(ActiveEvent.primaryColor())

            // A single-colour ColorStateList gives the icon the same tint in every state.
            iconTint = ColorStateList.valueOf(ActiveEvent.primaryColor())

            setOnClickListener(PrivacyClickListener(this@ProfileSetupPrivacyFragment, 1))
        }
    }
}
