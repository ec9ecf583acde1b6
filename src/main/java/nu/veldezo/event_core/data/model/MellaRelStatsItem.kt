package nu.veldezo.event_core.data.model

import java.time.Duration
import java.time.ZonedDateTime

/**
 * Statistics of one sport of a mellarel race: the distance covered, in kilometres, and the time.
 */
data class MellaRelStatsItem(
    val sport: Sport,
    val distance: Double,
    val duration: Duration? = null,
    /** When the participant started and ended this sport; MellaRelStatsAdapter shows the transitions between sports from them. */
    val startTime: ZonedDateTime? = null,
    val endTime: ZonedDateTime? = null,
) {
    /** The time as "H:MM:SS", or "-" when there is none. */
    fun formattedDuration(): String {
        val seconds = duration?.seconds ?: return "-"
        return "%d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }
}
