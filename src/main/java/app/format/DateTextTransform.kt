package app.format

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Code 1: a date of a range as the medium localized date, e.g. in the filter sheet's date button. */
class DateTextTransform(private val code: Int) : (ZonedDateTime) -> CharSequence {
    override fun invoke(date: ZonedDateTime): CharSequence =
        date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
}
