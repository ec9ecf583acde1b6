/*
 * Shows a bottom sheet listing every SelfieAction and routes a tap on one. REMOVE is handed
 * straight to SelfieRemoveClickListener, and every other action goes to SelfieActionViewModel. The
 * view model's doneEvent closes the sheet. Its actionEvent also closes the sheet, then opens the
 * selfie screen for NEW or a share chooser for SHARE.
 */
package nu.veldezo.event_core.feature.selfie_action

import android.app.Dialog
import android.content.Intent
import nl.meetmijntijd.grandmasmarathon.R
import android.os.Bundle
import app.dispatch.SelfieRemoveClickListener
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import navigation.lazyNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import extensions.observeEvent
import extensions.viewBinding
import nu.veldezo.event_core.databinding.FragmentSelfieActionBottomSheetBinding
import selfieaction.SelfieActionAdapter
import selfieaction.SelfieActionBottomSheetFragmentArgs
import selfieaction.SelfieActionViewModel

class SelfieActionBottomSheetFragment : Hilt_SelfieActionBottomSheetFragment() {
    private val binding by viewBinding(FragmentSelfieActionBottomSheetBinding::bind)
    private val viewModel: SelfieActionViewModel by viewModels()
    private val analytics by lazyNavController(this)
    private val sharedViewModel: SelfieActionBottomSheetFragmentArgs by navArgs()

    private val adapter: SelfieActionAdapter = SelfieActionAdapter(
        onClickAction = {
            if (it == SelfieAction.REMOVE) SelfieRemoveClickListener(this).onClick(null, 0) else viewModel.onActionClick(it)
        }
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Dragging the sheet down hides it at once instead of stopping at a collapsed height.
        dialog.behavior.skipCollapsed = true

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // values() keeps declaration order, so the rows appear as SHARE, REMOVE, NEW.
        adapter.submitList(SelfieAction.values().toList())
        binding.recyclerView.adapter = adapter

        viewModel.doneEvent.observeEvent(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.actionEvent.observeEvent(viewLifecycleOwner) { action ->
            val navController = analytics
            // The controller is read into a local before dismiss(), so the lazy lookup happens
            // while the sheet is still shown.
            dismiss()
            if (action == SelfieAction.NEW) navController.navigate(R.id.selfie)
            if (action == SelfieAction.SHARE) {
                // Shares imageUrl from the navigation arguments as plain text, and the chooser
                // gets a null title.
                val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, sharedViewModel.imageUrl)
                startActivity(Intent.createChooser(intent, null))
            }
        }
    }
}
