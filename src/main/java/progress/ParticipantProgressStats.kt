package progress

import android.content.Context
import java.time.Duration
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.UnitDistance

/*
 * The statistics rows of the participant detail pages (ParticipantDetailHandler after the race,
 * ParticipantDetailStateHandler during it).
 */

/**
 * The distance covered, e.g. "12.3 km", in the unit chosen in the settings; [distance] (in
 * metres, as timing loops give it: the timeline distance of a waiting participant) replaces the
 * participant's own when given.
 */
fun ParticipantProgressInfo.formattedDistance(context: Context, distance: Double?): String =
    distanceText(distance?.div(1000.0) ?: participant.distance, unitDistance())

/** The time since the start: until the finish once finished, else until [ParticipantProgressInfo.time] or now; null before the start. */
private fun ParticipantProgressInfo.elapsed(): Duration? {
    val start = participant.startTime ?: return null
    val end = participant.finishTime ?: participant.pausedAt ?: time ?: ZonedDateTime.now()
    return Duration.between(start, end)
}

/** The average pace so far as "m:ss /km" (or "/mi" in miles); "-" before the start or without distance. */
fun ParticipantProgressInfo.formattedAveragePace(): String {
    val elapsed = elapsed() ?: return "-"
    val unit = unitDistance()
    val distance = when (unit) {
        UnitDistance.KILOMETERS -> participant.distance
        UnitDistance.MILES -> participant.distance / 1.609344
    }
    if (distance <= 0.0) return "-"
    val seconds = (elapsed.seconds / distance).toLong()
    return when (unit) {
        UnitDistance.KILOMETERS -> "%d:%02d /km".format(seconds / 60, seconds % 60)
        UnitDistance.MILES -> "%d:%02d /mi".format(seconds / 60, seconds % 60)
    }
}

/**
 * The finish time as "H:MM:SS": the final time once finished, else the time so far scaled to the
 * race distance at the average pace; "-" before the start or without a distance.
 */
fun ParticipantProgressInfo.formattedExpectedFinishTime(): String {
    val elapsed = elapsed() ?: return "-"
    val total = if (participant.finishTime != null) {
        elapsed.seconds
    } else {
        val raceDistance = participant.race?.distance ?: 0.0
        if (participant.distance <= 0.0 || raceDistance <= 0.0) return "-"
        (elapsed.seconds * raceDistance / participant.distance).toLong()
    }
    val seconds = total.coerceAtLeast(0)
    return "%d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
}
