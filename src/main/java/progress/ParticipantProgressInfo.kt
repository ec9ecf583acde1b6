package progress

import android.content.Context
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.UnitDistance

/**
 * The progress of [participant] at [time] (now when null), as Participant.progressInfo builds it.
 * Its formatting members are added as callers need them.
 */
class ParticipantProgressInfo(val participant: Participant, val time: ZonedDateTime?) {

    /**
     * The distance covered, e.g. "12.3 km", in [unit] or, when null, in the unit chosen in the
     * settings.
     */
    fun format(context: Context, unit: UnitDistance?): String =
        distanceText(participant.distance, unit ?: unitDistance())

    /** The distance covered as a row's label; same as [format]. */
    fun formatLabel(context: Context, unit: UnitDistance?): String = format(context, unit)

    /**
     * The distance of the participant's race in the unit chosen in the settings, e.g. "42.2 km";
     * empty when the race or its distance is unknown.
     */
    fun label(context: Context): String {
        val raceDistance = participant.race?.distance ?: 0.0
        return if (raceDistance > 0) distanceText(raceDistance, unitDistance()) else ""
    }
}
