package datetime

import android.content.Context
import android.text.format.DateUtils
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.TemporalAccessor

/** Formats [dateTime] with [pattern], e.g. "dd-MM-yyyy". Quoted text such as 'Z' stays literal. */
fun formatDateTime(pattern: String, dateTime: TemporalAccessor): String =
    DateTimeFormatter.ofPattern(pattern).format(dateTime)

/** The date of [date] in the device's locale and the given [style], or "" when there is none. */
fun formatLocalizedDate(date: TemporalAccessor?, style: FormatStyle): String =
    if (date != null) DateTimeFormatter.ofLocalizedDate(style).format(date) else ""

/** The 24-hour time of [time], e.g. "09:30", or "" when there is none. */
fun formatTime(time: ZonedDateTime?): String = if (time != null) formatDateTime("HH:mm", time) else ""

/** [dateTime] relative to today: the time when it is today, else the date; "" when there is none. */
fun formatRelativeTime(dateTime: ZonedDateTime?, context: Context): CharSequence =
    if (dateTime != null) DateUtils.getRelativeTimeSpanString(context, dateTime.toInstant().toEpochMilli()) else ""

/**
 * This duration as "H:MM:SS", or as "M:SS" when it is under an hour and [showHours] is false.
 * [padded] gives the first field two digits too, e.g. "01:02:03" or "02:03".
 */
fun Duration.formatDuration(showHours: Boolean = false, padded: Boolean = false): String {
    val hours = toHours()
    val first = if (padded) "%02d" else "%d"
    return if (showHours || hours != 0L) {
        "$first:%02d:%02d".format(hours, toMinutes() % 60, seconds % 60)
    } else {
        "$first:%02d".format(toMinutes(), seconds % 60)
    }
}
