package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** The setup binders' child lookup: id first, then the root to search. */
object ViewBindingHelper {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
