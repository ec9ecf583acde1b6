package util

import android.widget.TextView

/** Sets [text] on this view (null clears it). */
fun TextView.setTextTo(text: CharSequence?) {
    this.text = text
}
