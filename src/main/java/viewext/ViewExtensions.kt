package viewext

import android.view.View
import android.widget.TextView
import extensions.hide as hideView
import extensions.show as showView

/** Shows this view. */
fun View.show() = showView()

/** Hides this view and frees its space. */
fun View.hide() = hideView()

/** Sets [text] and shows the view, or hides it when [text] is null or empty. */
fun TextView.bindText(text: CharSequence?) {
    this.text = text
    if (text.isNullOrEmpty()) hide() else show()
}
