/*
 * Base for the app's bottom sheets. It fixes the theme, inflates the layout passed to the
 * constructor, clips the root view to a rounded outline and reports each dismissal as a fragment
 * result. getTheme and onDismiss are final, so every subclass keeps the theme and the
 * "sheet_closed" result. Subclasses that override onViewCreated must call super to keep the
 * outline.
 */
package nu.veldezo.event_core.feature.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.meetmijntijd.grandmasmarathon.R
import outline.RoundedOutlineProvider

abstract class EventBaseBottomSheetFragment(private val layoutId: Int) :
    BottomSheetDialogFragment() {

    final override fun getTheme(): Int = R.style.Theme_Tracx_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by super is discarded, and the layout from layoutId is used instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(
            layoutId,
            container
        )
    }

    // Lets the parent fragment know that the sheet has been closed.
    final override fun onDismiss(dialog: DialogInterface) {
        // The bundle is empty and the result is sent before super.onDismiss. Listeners for
        // "sheet_closed" learn only that a close happened.
        setFragmentResult("sheet_closed", bundleOf())
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setting clipToOutline makes the content itself cut to the outline, not just the shadow.
        view.outlineProvider = RoundedOutlineProvider(0, view)
            .also { view.clipToOutline = true }
    }
}
