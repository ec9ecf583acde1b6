package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.Duration

/**
 * The splits of one sport of a (multi-sport) race, the transition time before it and the total
 * time spent on it.
 */
data class SportSplits(
    val sport: Sport,
    val splits: List<Split> = emptyList(),
    @Json(name = "transition_time") val transitionTime: Duration? = null,
    @Json(name = "total_duration") val totalDuration: Duration? = null,
)
