package filter.holder

import android.view.View
import filter.FilterOption

/** The date picker row's clicks; kind 0: the field opens a date picker, 1: the clear icon clears the value. */
class DateClickListener(
    private val holder: FilterViewHolder,
    private val option: FilterOption,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> showFilterDatePicker(view, option.title) { millis -> holder.listener(option, millis.toString()) }
            else -> holder.listener(option, null)
        }
    }
}
