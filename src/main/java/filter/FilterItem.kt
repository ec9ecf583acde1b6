package filter

/** A row of FilterAdapter: a filter option and its current value as text (null when unset). */
data class FilterItem(
    val option: FilterOption,
    val value: String?,
)

/** The diff rows of FilterAdapter (ItemEqualityChecker type 9) are its FilterItems. */
typealias FilterRow = FilterItem
