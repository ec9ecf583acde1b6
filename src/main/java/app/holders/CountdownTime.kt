package app.holders

import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.delay

/**
 * Shows the time left until [timestamp] in the counter row, once a second, as days, hours, minutes
 * and seconds (two digits each); stops at zero once the moment has passed.
 */
suspend fun setupCountdownTime(timestamp: ZonedDateTime, holder: CounterViewHolder) {
    while (true) {
        val left = Duration.between(ZonedDateTime.now(), timestamp).let { if (it.isNegative) Duration.ZERO else it }
        holder.binding.days.text = "%02d".format(left.toDays())
        holder.binding.hours.text = "%02d".format(left.toHoursPart())
        holder.binding.minutes.text = "%02d".format(left.toMinutesPart())
        holder.binding.seconds.text = "%02d".format(left.toSecondsPart())
        if (left.isZero) return
        delay(1000)
    }
}
