package app.timeline

/**
 * MultiActionLambda's case 18, split off so that the timeline's partners row does not wait on
 * every other action of that merged class: a tapped card of [target] (a [SponsorAdapter], at the
 * adapter position p1) hands its sponsor to the adapter's click callback.
 */
class SponsorRowClick(
    val target: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val position = p1 as Int
        val adapter = target as SponsorAdapter
        val item = adapter.currentList[position]
        adapter.onSponsorClick.invoke(item)
        return Unit
    }
}
