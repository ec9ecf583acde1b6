package nu.veldezo.event_core.data.model

/**
 * Number of events with races of a sport, for the events overview.
 */
data class SportCount(
    val sport: Sport,
    val count: Int,
)
