/*
 * Base for plain dialogs. It fixes the dialog theme and sizes the window to full width, with
 * height wrapping its content. Both overrides are final, so subclasses cannot change the theme or
 * the size.
 */
package nu.veldezo.event_core.feature.base

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import nl.meetmijntijd.grandmasmarathon.R

abstract class EventBaseDialogFragment(@LayoutRes contentLayoutId: Int) :
    DialogFragment(contentLayoutId) {

    final override fun getTheme(): Int = R.style.Theme_Tracx_Dialog

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .apply {
                // The safe call skips sizing if the dialog has no window.
                window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
            }
    }
}
