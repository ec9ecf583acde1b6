package app.ranking

import nu.veldezo.event_core.data.model.Ranking

/** Told which ranking chip was tapped. */
fun interface RankingListener {
    fun onRankingClicked(ranking: Ranking)
}
