package racelist

/** An item of a list in which items can be selected. */
data class SelectableItem<T>(val item: T, val selected: Boolean)
