/*
 * Shows a bottom sheet dialog that opens fully expanded, then keeps the content layout's change
 * animations from spreading to its parents and tints the title's links in the active event's
 * secondary colour.
 */
package nu.veldezo.event_core.feature.start_number_info

import android.app.Dialog
import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import extensions.viewBinding

import nu.veldezo.event_core.databinding.FragmentStartNumberInfoBottomSheetBinding

import app.event.ActiveEvent

class StartNumberInfoBottomSheetFragment :
    Hilt_StartNumberInfoBottomSheetFragment() {

    private val binding by viewBinding(FragmentStartNumberInfoBottomSheetBinding::inflate) { }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        with(dialog.behavior) {
            // With the collapsed state skipped, dragging down from expanded dismisses the sheet
            // instead of stopping at the peek height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            contentLayout.layoutTransition.setAnimateParentHierarchy(false)
            titleText.setLinkTextColor(ActiveEvent.getSecondaryColor())
        }
    }
}
