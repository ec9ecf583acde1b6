package nu.veldezo.event_core.data.model

/**
 * The points of interest stored for a race.
 */
data class PoiCache(
    val pois: List<Poi> = emptyList(),
)
