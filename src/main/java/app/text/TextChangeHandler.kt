package app.text

import android.text.Editable
import androidx.core.view.isVisible
import app.ui.binding.InputRowBinding
import filter.FilterOption
import filter.holder.FilterViewHolder
import filter.iconImageView

/**
 * A filter row's text watcher; [kind] selects the case. 1: the typed text of a text input row
 * becomes the value of the option ([target]); 2 and 3 (text picker and date rows, [target] their
 * field): the leading icon shows only while the field is empty.
 */
class TextChangeHandler(
    private val kind: Int,
    private val holder: FilterViewHolder,
    private val target: Any?,
) : (Editable?) -> Unit {
    override fun invoke(text: Editable?) {
        when (kind) {
            1 -> holder.listener(target as FilterOption, text?.toString())
            2, 3 -> (holder.binding as InputRowBinding).iconImageView.isVisible = text.isNullOrEmpty()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
