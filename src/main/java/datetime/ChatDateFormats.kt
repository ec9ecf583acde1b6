package datetime

import java.text.SimpleDateFormat
import java.util.Locale

// The time of a chat message: today only the time, this year with the day, else with the year too.
// SimpleDateFormat is not thread-safe: these are for the main thread.
val TIME_FORMAT = SimpleDateFormat("HH:mm", Locale.getDefault())
val DATE_TIME_FORMAT = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())
val DATE_YEAR_TIME_FORMAT = SimpleDateFormat("d MMM yyyy HH:mm", Locale.getDefault())
