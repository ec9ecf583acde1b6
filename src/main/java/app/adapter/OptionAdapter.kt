package app.adapter

/** Rows of options; a tap on a row hands that row's [OptionItem.value] to [onOptionClick]. */
class OptionAdapter(
    val items: List<Any?>,
    val onOptionClick: (Any?) -> Unit,
) {
    fun getItem(position: Int): Any? = items[position]
}
