package extensions

import android.view.View

/** Shows this view. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides this view and frees its space. */
fun View.hide() {
    visibility = View.GONE
}
