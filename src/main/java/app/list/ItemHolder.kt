package app.list

/** A list entry that wraps an [item]; the item's id identifies the entry. */
interface ItemHolder {
    val item: Item

    /** An item with an id. */
    interface Item {
        val id: Long
    }
}
