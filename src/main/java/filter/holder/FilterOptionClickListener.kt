package filter.holder

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import filter.FilterChoice
import filter.FilterOption
import nu.veldezo.event_core.data.model.FilterScreenType

/**
 * A click on a filter row. A button row ([screenType] set) hands the option and the clicked view to
 * the row's listener, which opens the screen; a text picker row ([choices] set) lists its choices
 * and the picked one's value becomes the option's value.
 */
class FilterOptionClickListener private constructor(
    private val holder: FilterViewHolder,
    private val option: FilterOption,
    private val choices: List<FilterChoice>?,
    private val screenType: FilterScreenType?,
) : View.OnClickListener {

    constructor(holder: FilterViewHolder, option: FilterOption, screenType: FilterScreenType, kind: Int) :
        this(holder, option, null, screenType)

    constructor(holder: FilterViewHolder, choices: List<FilterChoice>, option: FilterOption) :
        this(holder, option, choices, null)

    override fun onClick(view: View) {
        val list = choices
        if (list == null) {
            holder.listener(option, view)
            return
        }
        MaterialAlertDialogBuilder(view.context)
            .setTitle(option.title)
            .setItems(list.map { it.label ?: it.value }.toTypedArray()) { _, which -> holder.listener(option, list[which].value) }
            .show()
    }
}
