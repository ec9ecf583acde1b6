package filter.holder

import filter.FilterOption

/** A toggle row's switch (kind 0): checked sets the option to "true", unchecked clears it. */
class FilterToggleListener(
    private val kind: Int,
    private val holder: FilterViewHolder,
    private val option: FilterOption,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        holder.listener(option, if (isChecked) "true" else null)
    }
}
