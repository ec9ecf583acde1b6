package model

import nu.veldezo.event_core.data.model.Ranking

/** A ranking chip of the ranking list; [selected] marks the ranking shown. */
data class RankingItem(val ranking: Ranking, val selected: Boolean)

/** The name the list diffing gives a ranking chip. */
typealias RankingRow = RankingItem
