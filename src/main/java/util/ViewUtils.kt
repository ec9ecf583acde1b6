package util

import android.view.View
import android.view.ViewGroup

/** Small view helpers of the chat screens. */
object ViewUtils {
    /** Removes [view] from its parent, if it has one, so it can be added to another container. */
    fun detach(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
