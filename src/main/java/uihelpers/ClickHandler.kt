package uihelpers

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A view's click callback; `kind` picks the screen it serves. 1: the content of the race finish
 * dialog, which opens nothing, so a click on it is only consumed (the target is that
 * DialogFragment).
 */
class ClickHandler(private val kind: Int, private val target: Any) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            1 -> target as DialogFragment
        }
    }
}
