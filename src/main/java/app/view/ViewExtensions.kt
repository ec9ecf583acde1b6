package app.view

import android.view.View
import android.widget.TextView
import extensions.hide as hideView
import extensions.show as showView

fun View.show() = showView()

fun View.hide() = hideView()

/** Shows [text], or hides the view when it is null or blank. */
fun TextView.setTextOrHide(text: CharSequence?) {
    if (text.isNullOrBlank()) hide() else {
        this.text = text
        show()
    }
}
