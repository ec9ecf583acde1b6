package app.list

/** An item of a list in which items can be selected (EqualityComparator kinds 1 and 3). */
data class ListItem<T>(@JvmField val value: T, val selected: Boolean)
