package outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outline of a dialog's root view: the shape of that view's background drawable, so with
 * clipToOutline the dialog is clipped to its background (as the circuit breaker dialog does); with
 * no background the outline is left unset. [kind] is the caller's variant number (the race finish
 * dialog passes 1); no other variant is known.
 */
class OutlineProviderFactory(private val kind: Int, private val dialogView: View) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        dialogView.background?.getOutline(outline)
    }
}
