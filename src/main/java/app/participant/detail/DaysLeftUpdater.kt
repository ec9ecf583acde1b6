/*
 * Takes a countdown split into day-based parts and writes the whole days, their plural unit and
 * the leftover time into the fragment's views.
 */
package app.participant.detail

import datetime.formatDuration
import java.time.Duration
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment

class DaysLeftUpdater(private val fragment: ParticipantDetailBeforeFragment, private val duration: Duration) : Function5<Long, Int, Int, Int, Int, Unit> {
    override fun invoke(days: Long, hours: Int, minutes: Int, seconds: Int, nanoseconds: Int) {
        fragment.binding.daysLeft.text = days.toString()
        fragment.binding.daysUnit.text = fragment.resources.getQuantityString(R.plurals.general_unit_days, days.toInt())
        // Subtracting the whole days leaves the part under a day; 2 days 5 hours minus 2 days
        // gives 5 hours.
        val remaining = duration.minusDays(days)
        val timeLeft = fragment.binding.timeLeft
        timeLeft.text = remaining.formatDuration(false, false)
    }
}
