/*
 * Runs a PIN entry screen: keypad taps, single delete and delete-all all call PinCodeViewModel,
 * which keeps the digits and reports state back through LiveData and a flow. The activity-wide
 * profile feeds both setProfile and the header's ProfileUpdateObserver. Status text and pin input
 * are drawn by two PinCodeFragmentAction instances, errors shake the keypad, and isAdvancing locks
 * the keys. When pinCodeUpdated fires, PinCodeObserver with code 1 takes over.
 */
package nu.veldezo.event_core.feature.settings.pincode

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import navigation.lazyNavController
import dagger.hilt.android.AndroidEntryPoint
import app.main.EventViewModel
import extensions.observeEvent
import extensions.observeFlow
import extensions.viewBinding
import nl.meetmijntijd.grandmasmarathon.R
import app.ui.binding.FragmentSettingsPinCodeBinding
import androidx.lifecycle.Observer
import app.feature.dispatch.ProfileUpdateObserver
import settings.pincode.PinCodeFragmentAction
import settings.pincode.PinCodeObserver
import settings.pincode.PinCodeViewModel
import app.event.ActiveEvent

@AndroidEntryPoint
class SettingsPinCodeFragment : Hilt_SettingsPinCodeFragment() {

    internal val binding by viewBinding(FragmentSettingsPinCodeBinding::bind)

    internal val viewModel: PinCodeViewModel by viewModels()
    private val eventViewModel: EventViewModel by activityViewModels()

    internal val lifecycleHelper = lazyNavController(this)
    internal var shakeAnimation: Animation? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Handle edge to edge window insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.container.updatePadding(
                top = systemBars.top,
                bottom = systemBars.bottom
            )
            insets
        }

        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        // Progress bar
        binding.progressIndicator.indeterminateTintList = ActiveEvent.getPrimaryColorStateList()

        // Back button
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // Deletion of a single digit
        (binding.pinCode.deleteButton as ImageView).apply {
            // Hidden at start; the hasDigits observer shows it once at least one digit has been
            // entered.
            visibility = View.GONE
            setOnClickListener {
                viewModel.removeLastDigit()
            }
        }

        // Delete All button
        (binding.pinCode.deleteAllButton as ImageView).setOnClickListener {
            viewModel.clearDigits()
        }

        // Click listeners for all key buttons, tagged "digit9" down to "digit0"
        val keyboard = binding.pinCode.keyboard as GridLayout
        // The keyboard layout must hold a TextView for each tag from digit9 to digit0; the
        // resulting list is ordered 9 down to 0.
        val keyButtons = (9 downTo 0).map { keyboard.findViewWithTag<TextView>("digit$it") }
        keyButtons.forEach { keyButton ->
            keyButton.setOnClickListener {
                // The digit sent is the key's visible text, not its tag, so each key's label must
                // be the digit itself.
                viewModel.appendDigit(keyButton.text.toString())
            }
        }

        viewModel.isAdvancing.observe(viewLifecycleOwner) { advancing ->
            binding.pinCode.keyboard.isEnabled = !advancing
            // Disabling the GridLayout does not disable its children, so each key is switched off
            // separately; the two delete buttons stay active.
            keyButtons.forEach { it.isEnabled = !advancing }
        }

        // The same profile stream is observed twice: here to give the view model the profile, and
        // again below for the header.
        eventViewModel.profile.observe(viewLifecycleOwner) { profile ->
            viewModel.setProfile(profile)
        }
        // The header: the avatar or the initials, and the name (ProfileUpdateObserver 12).
        eventViewModel.profile.observe(viewLifecycleOwner, ProfileUpdateObserver(12, this))

        // Setting loading
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.progressIndicator.isVisible = loading
        }

        // Show error
        viewModel.error.observeFlow(viewLifecycleOwner) {
            // Any error emission shakes the whole keypad; the error content is not used.
            binding.pinCode.keyboard.startAnimation(shakeAnimation)
        }

        viewModel.hasDigits.observe(viewLifecycleOwner) { hasDigits ->
            binding.pinCode.deleteButton.isVisible = hasDigits
        }

        // Status text and the dots; a fourth digit submits the pin.
        viewModel.statusLabel.observe(viewLifecycleOwner, Observer(PinCodeFragmentAction(this, 1)))
        viewModel.pinInput.observe(viewLifecycleOwner, Observer(PinCodeFragmentAction(this, 2)))

        viewModel.pinCodeUpdated.observeEvent(viewLifecycleOwner) {
            // The event's payload is ignored; the observer always receives true.
            PinCodeObserver(this, 1).onChanged(true)
        }
    }
}
