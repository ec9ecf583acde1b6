package app.chatsync

/** Items of one kind kept while the app runs: [save] adds one, [clear] removes it again. */
class ItemStore<T> {
    val items: MutableSet<T> = java.util.Collections.synchronizedSet(LinkedHashSet())

    fun save(item: T) {
        items.add(item)
    }

    fun clear(item: T) {
        items.remove(item)
    }
}
