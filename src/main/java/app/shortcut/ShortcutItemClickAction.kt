package app.shortcut

/**
 * MultiActionLambda's kind 4, split off: a tap on a shortcut row hands the row's item to
 * [target]'s listener. p1 must be the row's adapter position (an Int), or the cast throws
 * ClassCastException.
 */
class ShortcutItemClickAction(private val target: ShortcutItemAdapter) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val position = p1 as Int
        val adapter = target
        val item = adapter.currentList[position]
        adapter.listener.invoke(item)
        return Unit
    }
}
