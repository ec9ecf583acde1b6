package app.dispatch

import events.overview.SportCountAdapter

/**
 * Sport tile clicks. Kinds 8 and 9 are the tiles' own handlers: `target` is the SportCountAdapter
 * and the value the tapped position, whose Sport goes to the adapter's onSportClick. Any other kind
 * forwards the value to `target`, a `(Any) -> Unit`.
 */
class SportClickAction(val kind: Int, val target: Any) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        when (kind) {
            8, 9 -> with(target as SportCountAdapter) { onSportClick(currentList[value as Int].sport) }
            else -> (target as (Any) -> Unit)(value)
        }
    }
}
