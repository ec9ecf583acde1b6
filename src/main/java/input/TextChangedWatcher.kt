package input

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher that hands each finished edit to onChanged and ignores the before/during callbacks.
 */
class TextChangedWatcher(private val onChanged: (Editable?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) = onChanged(s)
}
