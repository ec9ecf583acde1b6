package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * A participant passing a timing loop during the race.
 */
data class LivePassing(
    val participant: Participant,
    @Json(name = "timing_loop") val timingLoop: TimingLoop,
)
