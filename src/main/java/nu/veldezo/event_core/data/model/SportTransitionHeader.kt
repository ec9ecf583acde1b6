package nu.veldezo.event_core.data.model

import java.time.Duration

/**
 * Row that starts a sport in the split list, with the transition time before it.
 */
data class SportTransitionHeader(
    val sport: Sport,
    val duration: Duration?,
)
