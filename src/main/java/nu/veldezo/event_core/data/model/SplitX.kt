package nu.veldezo.event_core.data.model

/**
 * A split of a race replay line, with the speed and pace the graph plots.
 */
data class SplitX(
    val speed: Double? = null,
    val pace: Double? = null,
)
