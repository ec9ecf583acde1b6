package app.timeline

/**
 * MultiActionLambda's case 17, split off so that the timeline's shortcuts row does not wait on
 * every other action of that merged class: a tapped row of [target] (a [ShortcutAdapter], at the
 * adapter position p1) hands its shortcut to the adapter's click callback.
 */
class ShortcutRowClick(
    val target: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val position = p1 as Int
        val adapter = target as ShortcutAdapter
        val callback = adapter.onShortcutClick
        val item = adapter.currentList[position]
        callback.invoke(item)
        return Unit
    }
}
