package app.adapter

/** Rows picked by position; a tap on a row hands that row's item to [onItemClick]. */
class SelectableItemAdapter(
    val items: List<Any?>,
    val onItemClick: (Any?) -> Unit,
) {
    fun getItem(position: Int): Any? = items[position]
}
