package util

import android.view.View
import androidx.viewbinding.ViewBindings

/** View lookups with the id first and the root second. */
object Views {
    /** The view with [id] under [rootView], or null when it has none. */
    fun <T : View> findChildViewById(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)
}
