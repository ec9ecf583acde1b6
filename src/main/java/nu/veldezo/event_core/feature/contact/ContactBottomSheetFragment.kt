package nu.veldezo.event_core.feature.contact

import analytics.AnalyticsEvent
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.contact.ContactViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ContactBottomSheetBinding
import app.event.ActiveEvent
import tracking.AnalyticsParams
import extensions.viewBinding

@AndroidEntryPoint
class ContactBottomSheetFragment : Hilt_ContactBottomSheetFragment() {

    private val binding by viewBinding(ContactBottomSheetBinding::bind)

    private val viewModel: ContactViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base dialog is a BottomSheetDialog, or it throws. Skipping the
        // collapsed state means dragging down from expanded hides the sheet instead of stopping at
        // peek height.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Skip the collapsed state
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events.analytics.track(AnalyticsEvent("contact_view", AnalyticsParams()))

        // Keeps layout changes inside the container from animating the sheet's ancestors. This
        // relies on the container already having a LayoutTransition.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        binding.contactInfo.setLinkTextColor(ActiveEvent.secondaryColor)
        binding.contactButtonIcon.imageTintList = ActiveEvent.primaryColorStateList
        binding.contactButtonSpinner.imageTintList = ActiveEvent.primaryColorStateList
        binding.contactButtonLoadingIndicator.indeterminateTintList = ActiveEvent.primaryColorStateList

        // The icon, loading indicator and button activation all follow the same isLoading flag, so
        // they always switch together.
        viewModel.uiState.observe(viewLifecycleOwner, Observer { uiState ->
            binding.contactButtonIcon.isVisible = uiState.isLoading
            binding.contactButtonLoadingIndicator.isVisible = uiState.isLoading
            binding.contactButton.isActivated = uiState.isLoading
        })
    }

}
