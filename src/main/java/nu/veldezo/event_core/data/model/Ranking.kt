package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * A ranking of a race: its [label] says whether it is official, its [value] which time it ranks
 * by.
 */
data class Ranking(
    val id: Long,
    @Json(name = "status") val label: RankingStatus = RankingStatus.UNOFFICIAL,
    @Json(name = "start_type") val value: RaceStartType = RaceStartType.GUNTIME,
    /** The name shown on the ranking's chip, e.g. "Overall". */
    val name: String? = null,
)
