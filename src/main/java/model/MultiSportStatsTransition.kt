package model

import java.time.Duration
import java.time.ZonedDateTime

/**
 * The transition between two sports of a mellarel race in MellaRelStatsAdapter: from the end of
 * one sport ([end]) to the start of the next ([start]).
 */
data class MultiSportStatsTransition(val end: ZonedDateTime?, val start: ZonedDateTime?) {
    /**
     * The transition time as "H:MM:SS": up to the next start, or up to now while it has not started;
     * "-" before the previous sport has ended.
     */
    fun formattedDuration(): String {
        val from = end ?: return "-"
        val seconds = Duration.between(from, start ?: ZonedDateTime.now()).seconds.coerceAtLeast(0)
        return "%d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }
}
