/*
 * Shows a shortcut's details in a bottom sheet that opens fully expanded. onViewCreated styles the
 * views with ActiveEvent colours and attaches the back and map click listeners. It then observes
 * the view model's loading flag and shortcut details with handlers tied to the view lifecycle, so
 * they stop receiving updates once the view is destroyed.
 */
package nu.veldezo.event_core.feature.shortcut

import com.google.android.material.bottomsheet.BottomSheetDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.feature.dispatch.FragmentResultHandler
import app.feature.dispatch.ProfileUpdateObserver
import uihelpers.ViewBindingInit
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentShortcutDetailBottomSheetBinding
import app.shortcut.ShortcutDetailBindingFactory
import app.shortcut.ShortcutDetailClickListener
import app.shortcut.ShortcutViewModel2
import app.event.ActiveEvent
import util.Navigation

@AndroidEntryPoint
class ShortcutDetailBottomSheetFragment : Hilt_ShortcutDetailBottomSheetFragment() {
    val viewModel: ShortcutViewModel2 by viewModels()
    val binding: FragmentShortcutDetailBottomSheetBinding by Navigation.viewBinding(
        this,
        ShortcutDetailBindingFactory,
        ViewBindingInit(22)
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the superclass always returns a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the
            // collapsed height.
            behavior.skipCollapsed = true
            // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height
            // rather than collapsed.
            behavior.state = 3
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Keeps the container's layout transition from also animating its ancestor views when
            // children are added or removed.
            container.layoutTransition.setAnimateParentHierarchy(false)

            txtDescription.setLinkTextColor(ActiveEvent.linkColor())

            btnBack.setOnClickListener(ShortcutDetailClickListener(this@ShortcutDetailBottomSheetFragment, 1))
            btnMap.apply {
                setIconTint(ActiveEvent.getPrimaryColorStateList())
                setTextColor(ActiveEvent.buttonTextColor())
                setOnClickListener(ShortcutDetailClickListener(this@ShortcutDetailBottomSheetFragment, 0))
            }

            progressBar.indeterminateTintList = ActiveEvent.getPrimaryColorStateList()
        }

        viewModel.isLoading.observe(viewLifecycleOwner, FragmentResultHandler(15, this))

        viewModel.shortcutDetails.observe(viewLifecycleOwner, ProfileUpdateObserver(13, this))
    }
}
