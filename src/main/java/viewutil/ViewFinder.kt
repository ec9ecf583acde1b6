package viewutil

import android.view.View
import androidx.viewbinding.ViewBindings

/** The image viewer's child lookup: id first, then the root to search; null when absent. */
object ViewFinder {
    @JvmStatic
    fun findChildById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
