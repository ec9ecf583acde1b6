/*
 * Lets the user view, copy, edit or remove a profile start number, with StartNumberPresenter
 * holding the state and this fragment only forwarding input and redrawing. Typed text goes to
 * setStartNumber, the copy and edit buttons call the presenter directly, and removal runs through
 * a yes/no dialog whose yes button is handled by ActionClickListener. Presenter LiveData then sets
 * the field text, whether the field is enabled, a shake on error, the progress bar and the edit
 * button's enabled state, and a saved event leaves the screen. The activity-wide EventViewModel
 * profile is handed to ProfileUpdateObserver.
 */
package nu.veldezo.event_core.feature.settings.editprofile.startnumber

import android.os.Bundle
import extensions.afterTextChanged
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatEditText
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
import extensions.viewBinding
import nl.meetmijntijd.grandmasmarathon.R
import app.ui.binding.FragmentSettingsEditProfileStartNumberBinding
import app.profile.startnumber.StartNumberPresenter
import app.event.ActiveEvent
import app.feature.dispatch.ProfileUpdateObserver
import app.dispatch.ActionClickListener
import app.ui.misc.AlertDialogBuilder

@AndroidEntryPoint
internal class SettingsEditProfileStartNumberFragment : Hilt_SettingsEditProfileStartNumberFragment() {

    internal val binding by viewBinding(FragmentSettingsEditProfileStartNumberBinding::bind)

    val viewModel: StartNumberPresenter by viewModels()
    private val eventViewModel: EventViewModel by activityViewModels()

    private val lifecycleHelper = lazyNavController(this)
    private var shakeAnimation: Animation? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Handle edge to edge window insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top and bottom system-bar insets become padding; the side insets are left
            // as they are.
            binding.container.updatePadding(
                top = systemBars.top,
                bottom = systemBars.bottom
            )
            // Returning the insets without consuming them lets them keep travelling down to child
            // views.
            insets
        }

        // Loaded here because it needs a context; the error observer below plays this animation,
        // so it has to be set before any error can arrive.
        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        // Back button
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // Start number input
        afterTextChanged(binding.startNumber.editText) {
            viewModel.setStartNumber(it)
        }

        // Copy button
        binding.infoCopy.setOnClickListener {
            viewModel.copyStartNumber(requireContext())
        }

        // Edit button
        binding.infoEdit.setTextColor(ActiveEvent.getPrimaryColor())
        binding.infoEdit.setOnClickListener {
            viewModel.toggleEditing()
        }

        // Remove button: asks first, then removes the number (ActionClickListener case 8)
        binding.infoRemove.setOnClickListener {
            AlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.profile_start_number_disconnect_dialog_title)
                setMessage(R.string.profile_start_number_disconnect_dialog_message)
                setPositiveButton(R.string.general_yes, ActionClickListener(8, this@SettingsEditProfileStartNumberFragment))
                setNegativeButton(R.string.general_no, null)
            }.show()
        }

        // Progress bar
        binding.progressIndicator.indeterminateTintList = ActiveEvent.getPrimaryColorStateList()

        // Bound to viewLifecycleOwner like the other observers, so updates stop when the view is
        // destroyed and are not delivered twice after it is recreated.
        eventViewModel.profile.observe(viewLifecycleOwner, ProfileUpdateObserver(10, this))

        viewModel.startNumber.observe(viewLifecycleOwner) { startNumber ->
            binding.startNumber.editText.setText(startNumber)
        }

        // A completed save leaves the screen, returning to the previous destination.
        viewModel.saved.observeEvent(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        viewModel.editingStartNumber.observe(viewLifecycleOwner) { editing ->
            binding.startNumber.editText.isEnabled = editing
        }

        // Error
        viewModel.error.observe(viewLifecycleOwner) {
            // The error value itself is ignored; every emission just shakes the input field.
            binding.startNumber.editText.startAnimation(shakeAnimation)
        }

        // Progress
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.progressIndicator.isVisible = loading
        }

        // canSave drives the edit button, so that button can be greyed out even while the field
        // itself is enabled.
        viewModel.canSave.observe(viewLifecycleOwner) { enabled ->
            binding.infoEdit.isEnabled = enabled
        }
    }
}
