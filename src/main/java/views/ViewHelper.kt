package views

import android.view.View
import android.widget.TextView
import extensions.hide

/** The purchases pages' view helpers. */
object ViewHelper {
    /** Hides [view] and frees its space. */
    @JvmStatic
    fun hide(view: View) = view.hide()

    /** Shows [text] in [view]; null clears it. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}
