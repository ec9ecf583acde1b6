package model

import java.util.Date
import java.util.TimeZone

/** A show of the chat. backgroundColor is a colour value, or null when the show sets none. */
class Show(
    val backgroundColor: Int?,
    val id: Long,
    val name: String,
    val venueName: String,
    /** The show's date; date and time fields of analytics are read in [timeZone]. */
    val date: Date,
    val timeZone: TimeZone,
)
