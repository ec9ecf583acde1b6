package app.lookup

import android.view.View
import androidx.viewbinding.ViewBindings

/** The chat holders' child lookup: id first, then the root to search; null when absent. */
object ViewLookup {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
