/*
 * Shows an expanded bottom sheet whose button leads on to the profile through ClickDispatcher,
 * with colors taken from ActiveEvent. It reads EventViewModel at activity scope, so its profile
 * loading state is the one the rest of the activity sees. The button stays disabled while that
 * load runs.
 */
package nu.veldezo.event_core.feature.selfie_create_profile

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import navigation.lazyNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.event.ActiveEvent
import extensions.viewBinding
import nu.veldezo.event_core.databinding.FragmentSelfieCreateProfileBottomSheetBinding
import app.main.EventViewModel
import app.feature.dispatch.ClickDispatcher

class SelfieCreateProfileBottomSheetFragment : Hilt_SelfieCreateProfileBottomSheetFragment() {
    private val binding by viewBinding(FragmentSelfieCreateProfileBottomSheetBinding::bind)
    private val viewModel: EventViewModel by activityViewModels()
    internal val analytics by lazyNavController(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.skipCollapsed = true
        // Opens fully expanded, and with skipCollapsed a drag down dismisses the sheet rather than
        // collapsing it.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Layout changes in the container animate only inside it, not up through its parent views.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        binding.infoText.setLinkTextColor(ActiveEvent.getSecondaryColor())

        // The button goes on to the profile (ClickDispatcher case 10).
        binding.button.apply {
            setTextColor(ActiveEvent.primaryColor())

            setOnClickListener(ClickDispatcher(10, this@SelfieCreateProfileBottomSheetFragment))
        }

        viewModel.isProfileLoading.observe(viewLifecycleOwner) {
            // Only an explicit true disables the button: false or a null value leaves it enabled.
            binding.button.isEnabled = it != true
        }
    }
}
