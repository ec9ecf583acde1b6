package cards

/** A card list's adapter: the item at a position, and what a tap on it does (MultiActionLambda's case 21). */
interface CardAdapter {
    fun getItem(position: Int): Any?

    val onItemClick: (Any?) -> Any?
}
