/*
 * Shows the share step of profile setup, choosing its text and visible views once from the
 * isPrivate navigation argument. Share taps go to the fragment-scoped view model. Each
 * shareProfileEvents emission then runs a ShareProfileClickListener with CLICK_PROFILE against the
 * share button. Meanwhile profileState is handed to a ShareProfileObserver built on this fragment.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import navigation.lazyNavController
import app.feature.dispatch.ShareProfileObserver
import app.profilesetup.ShareProfileClickListener
import extensions.viewBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.databinding.FragmentProfileSetupShareProfileBinding
import app.profilesetup.ShareProfileArgs
import app.profilesetup.ProfileSetupViewModel2 as ShareProfileViewModel
import app.event.ActiveEvent.primaryColor

class ProfileSetupShareProfileFragment : Hilt_ProfileSetupShareProfileFragment() {
    internal val binding by viewBinding(FragmentProfileSetupShareProfileBinding::bind)

    internal val shareProfileViewModel: ShareProfileViewModel by viewModels()

    internal val navController by lazyNavController(this)

    /**
     * Read lazily from the fragment arguments; isPrivate picks the description and the corner
     * visibility below.
     */
    private val args by navArgs<ShareProfileArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsetsCompat ->
            val insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.updatePadding(bottom = insets.bottom)
            windowInsetsCompat
        }

        with(binding) {
            description.setText(
                if (args.isPrivate) R.string.profile_setup_share_profile_private_description
                else R.string.profile_setup_share_profile_public_description
            )

            // Both corner views show only for a private profile; for a public one they are gone
            // and take no space.
            bottomCorner.visibility = if (args.isPrivate) View.VISIBLE else View.GONE
            parentCorner.visibility = if (args.isPrivate) View.VISIBLE else View.GONE
            // Hidden in both modes here, though its click listener is still set.
            openProfile.visibility = View.GONE
            openProfile.setOnClickListener { shareProfileViewModel.openProfile() }

            // Read once when the view is created, so the share text keeps this color until the
            // view is rebuilt.
            val primary = primaryColor()
            share.setTextColor(primary)
            share.setOnClickListener { shareProfileViewModel.shareProfile() }
        }
        // The finish button closes the whole setup, not only this screen.
        binding.finishButton.setOnClickListener(ShareProfileClickListener(this, 1))

        shareProfileViewModel.profileState.observe(viewLifecycleOwner, ShareProfileObserver(this))
        // The share action's one-shot event sends the participant's share link.
        shareProfileViewModel.shareProfileEvents.observe(viewLifecycleOwner) {
            // Every emission builds a new listener and passes binding.share to it as the clicked
            // view.
            ShareProfileClickListener(this, ShareProfileClickListener.CLICK_PROFILE).onClick(binding.share)
        }
    }
}
