package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.NavController
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import navigation.lazyNavController

import app.event.ActiveEvent

import extensions.observeChanges
import extensions.viewBinding

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.databinding.FragmentProfileSetupBinding

import app.profilesetup.ProfileSetupImageViewModel2 as ProfileSetupImageViewModel
import app.profilesetup.ProfileSetupFragmentCallback
import app.profilesetup.ProfileSetupPagerAdapter
import app.profilesetup.ProfileSetupBackCallback
import app.profilesetup.ProfileSetupClickListener

import app.main.EventViewModel

class ProfileSetupFragment : Hilt_ProfileSetupFragment() {
    /**
     * The block resets pageAdapter together with the binding, so the adapter is not held past the
     * view.
     */
    val binding by viewBinding(FragmentProfileSetupBinding::bind) {
        pageAdapter = null
    }

    /**
     * Scoped to profile_setup_graph, so every setup page shares one instance until the graph
     * leaves the back stack.
     */
    val viewModel: ProfileSetupImageViewModel by hiltNavGraphViewModels(R.id.profile_setup_graph)
    internal val sharedViewModel: EventViewModel by activityViewModels()

    // Lazily resolved navigation controller
    @JvmField
    val lazyDelegate = lazyNavController(this)
    internal val navController: NavController by lazyDelegate

    internal var pageAdapter: ProfileSetupPagerAdapter? = null
    internal val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Page positions map to steps. Page 0 and any position above 4 leave progress
            // unchanged; for example, selecting page 2 reports SelfieConsent.
            val step = when (position) {
                1 -> ProfileSetupImageViewModel.ProfileSetupStep.Snapchat
                2 -> ProfileSetupImageViewModel.ProfileSetupStep.SelfieConsent
                3 -> ProfileSetupImageViewModel.ProfileSetupStep.SelfieRequirements
                4 -> ProfileSetupImageViewModel.ProfileSetupStep.Selfie
                else -> return
            }
            viewModel.setSetupProgress(step)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Disable back navigation
        activity?.onBackPressedDispatcher?.addCallback(
            this@ProfileSetupFragment,
            ProfileSetupBackCallback(true),
        )

        // When the pincode result is delivered, setup moves on to the start number screen.
        setFragmentResultListener("request_pincode_set") { _, _ ->
            navController.navigate(R.id.startNumberFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom,
            )
            insets
        }

        // Disable swiping between pages
        binding.pager.isUserInputEnabled = false
        // Keeps up to three pages on each side of the current one alive, so neighbouring steps
        // keep their state.
        binding.pager.offscreenPageLimit = 3
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
        // The pages depend on the stored profile (avatar, start number), so the adapter is built
        // once it is known; the flow model's step then moves the pager.
        viewModel.profileRepository.profile().observe(viewLifecycleOwner) { profile ->
            if (pageAdapter != null) return@observe
            pageAdapter = ProfileSetupPagerAdapter(this, profile)
            binding.pager.adapter = pageAdapter
            // The step shows its page: indicator, back past the first page, the start-number info
            // on its page only (ProfileSetupFragmentCallback 0).
            viewModel.step.observe(viewLifecycleOwner, Observer(ProfileSetupFragmentCallback(this, 0)))
        }
        // The step follows the page shown (also when the pager is swiped), so the next page's Next
        // continues from the page shown.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = viewModel.setStep(position)
        })
        // The privacy page's private choice with no privacy chosen yet (TrackingFragmentAction 8)
        // opens the pin code page (ProfileSetupFragmentCallback 1).
        viewModel.navigationEvents.observe(viewLifecycleOwner, Observer(ProfileSetupFragmentCallback(this, 1)))

        val primaryColor = ActiveEvent.getPrimaryColor()
        binding.indicator.apply {
            // Set primary color as active indicator color
            setSelectedColor(primaryColor)
            // Set faded foreground color as unselected indicator color
            setUnselectedColor(requireContext().getColor(R.color.color_on_background_40))
        }

        // Back steps a page back (not below the first); the start-number info opens its sheet.
        binding.backButton.setOnClickListener(ProfileSetupClickListener(this, 0))
        binding.nextButton.setOnClickListener {
            binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
        }
        binding.startNumberInfo.setOnClickListener(ProfileSetupClickListener(this, 1))

        // Any change to the shared event closes the setup flow.
        sharedViewModel.updated.observeChanges(viewLifecycleOwner) {
            navController.navigateUp()
        }

        viewModel.stepLive.observe(viewLifecycleOwner) { step ->
            if (step == null) return@observe
            // Update back button visibility
            binding.backButton.isVisible = step.showBackButton

            // Update next button visibility
            binding.nextButton.isVisible = step.showNextButton
            binding.nextButton.text = step.continueText.asString(requireContext())

            // Hide the page indicator if a header is shown
            binding.indicator.isInvisible = step.header != null
        }
        // Either completion source leaves the setup flow.
        viewModel.completeLive.observe(viewLifecycleOwner) {
            navController.navigateUp()
        }
        viewModel.completeEvents.observe(viewLifecycleOwner) {
            ProfileSetupFragmentCallback(this, 2)(true)
        }
    }
}
