package common

import app.ranking.RankingAdapter

/**
 * Item-click callbacks of adapters, selected by [kind]; each receives the tapped position.
 * Kind 6: a ranking chip of [RankingAdapter] tells the adapter's listener its ranking.
 */
class AdapterCallback(val kind: Int, val target: Any) : (Int) -> Unit {
    override fun invoke(position: Int) {
        when (kind) {
            6 -> {
                val adapter = target as RankingAdapter
                adapter.listener.onRankingClicked(adapter.currentList[position].ranking)
            }
        }
    }
}
