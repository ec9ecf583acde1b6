package replay

/**
 * MultiActionLambda's picker kind (29 and above), split off for ReplayPassingAdapter: p1 is the
 * clicked position, and the adapter's item at that position goes to its itemAction. A p1 that is
 * not an Int throws ClassCastException.
 */
class ReplayPassingClickAction(val adapter: ReplayPassingAdapter) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val position = p1 as Int
        val callback = adapter.itemAction as (Any?) -> Any?
        // currentList[position] is what the adapter's protected getItem returns.
        val item = adapter.currentList[position]
        callback.invoke(item)
        return Unit
    }
}
