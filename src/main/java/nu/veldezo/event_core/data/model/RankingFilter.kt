package nu.veldezo.event_core.data.model

/**
 * The ranking filter the user chose, stored in the ranking filter table; [filters] are the
 * query parameters of the ranking search.
 */
data class RankingFilter(
    val id: Long,
    val filters: Map<String, String> = emptyMap(),
)
