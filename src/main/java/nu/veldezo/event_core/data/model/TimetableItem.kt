package nu.veldezo.event_core.data.model

import java.time.ZonedDateTime

/**
 * One row of a race timetable: start, an estimated split arrival, or the finish.
 */
data class TimetableItem(
    val title: String,
    val subtitle: String,
    val time: ZonedDateTime?,
    val icon: Icon,
    val raceId: Int,
)
