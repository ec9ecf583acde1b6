package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import extensions.afterTextChanged
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import extensions.observeChanges
import extensions.viewBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.databinding.FragmentProfileSetupStartNumberBinding
import app.profilesetup.ProfileSetupImageViewModel2 as ProfileSetupViewModel
import app.profile.startnumber.StartNumberPresenter
import app.event.ActiveEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import app.profile.startnumber.LinkedState
import app.profile.startnumber.NotValidatedState
import app.profilesetup.StartNumberObserver
import app.timeline.DispatchingSupplier

class ProfileSetupStartNumberFragment : Hilt_ProfileSetupStartNumberFragment() {
    private lateinit var shakeAnimation: Animation

    internal val binding by viewBinding(FragmentProfileSetupStartNumberBinding::bind)

    internal val viewModel: StartNumberPresenter by viewModels()

    // Shared with the other profile setup steps through the navigation graph
    internal val profileSetupViewModel: ProfileSetupViewModel by hiltNavGraphViewModels(R.id.profile_setup_graph)

    private val navController by lazy { findNavController() }

    /** Whether this page ends the setup (DispatchingSupplier 20), which Connect's Finish reads. */
    val isLastPage: Boolean by lazy { DispatchingSupplier(20, this)() as Boolean }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The root takes the system bar inset while the spacer below takes the keyboard inset.
        // Both listeners return the insets unconsumed so each view receives them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsetsCompat ->
            val insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.updatePadding(bottom = insets.bottom)
            windowInsetsCompat
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomSpacer) { spacer, windowInsetsCompat ->
            val imeInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime())
            // The spacer grows to the keyboard height and shrinks to zero when the keyboard is
            // hidden, so the input is not covered.
            spacer.updateLayoutParams { height = imeInsets.bottom }
            windowInsetsCompat
        }

        // Must be assigned before the invalidStartNumber observer can fire, because reading an
        // unassigned lateinit throws.
        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        afterTextChanged(binding.startNumberLayout.editTextInput) { viewModel.startNumber.value = it }

        binding.nextButton.setOnClickListener { viewModel.setStartNumber() }

        binding.skipButton.apply {
            setTextColor(ActiveEvent.getPrimaryColor())
            setOnClickListener { viewModel.next() }
        }

        // Both exits go on (next): a navigation event (skip) and a profile update (the number was
        // connected).
        viewModel.navigation.observeChanges(viewLifecycleOwner) { next() }

        viewModel.profileUpdate.observe(viewLifecycleOwner) { next() }

        // Next is disabled while a save is running, so a second tap cannot start another save.
        viewModel.isSaving.observe(viewLifecycleOwner) { binding.nextButton.isEnabled = !it }

        viewModel.startNumberError.observe(viewLifecycleOwner) {
            // Shows whatever message is emitted. A null message removes the error from the input
            // layout.
            binding.startNumberLayout.tilInput.error = it
        }

        viewModel.invalidStartNumber.observe(viewLifecycleOwner) {
            binding.startNumberLayout.editTextInput.startAnimation(shakeAnimation)
        }

        // The link state's title, description and status icon, Connect enabled, and Connect
        // turning Next or Finish with skip hidden once the number is linked (StartNumberObserver).
        viewModel.state.observe(viewLifecycleOwner, Observer(StartNumberObserver(this, 4)))
        viewModel.connectEnabled.observe(viewLifecycleOwner, Observer(StartNumberObserver(this, 3)))
        viewModel.state.map { it is LinkedState || it is NotValidatedState }
            .observe(viewLifecycleOwner, Observer(StartNumberObserver(this, 0)))
    }

    /**
     * On from this page: the setup's next page, or as its last page (the page the pin code leads
     * to) the setup's end, which its host shows once back (the share page).
     */
    private fun next() {
        profileSetupViewModel.onContinue(isLastPage)
        if (isLastPage) navController.navigateUp()
    }

    companion object
}
