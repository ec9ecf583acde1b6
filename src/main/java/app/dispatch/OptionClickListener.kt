package app.dispatch

import android.view.View
import filter.FilterOption
import filter.holder.FilterViewHolder

/** The clear icon of a filter row; kinds 3 (text input) and 4 (text picker) clear the option's value. */
class OptionClickListener(
    private val kind: Int,
    private val holder: FilterViewHolder,
    private val option: FilterOption,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3, 4 -> holder.listener(option, null)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
