package extensions

import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

/** Calls [onChanged] with the field's text as a String after each change (a field that is absent is skipped). */
fun afterTextChanged(textView: TextView?, onChanged: (String) -> Unit) {
    textView?.doAfterTextChanged { onChanged(it.toString()) }
}
