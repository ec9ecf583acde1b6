package nu.veldezo.event_core.gps_tracking

import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.TimingLoop

/** The timing loop, time and distance a GPS session starts from (see StartGpsTrackingCoroutine). */
data class LastGpsPassing(
    val loop: TimingLoop,
    val time: ZonedDateTime,
    val distance: Double,
)
