package chat.viewholder

import app.relation.TimetableFull
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The colours of a timetable row, as colour texts without '#'; a missing one takes the row's default. */
class TimetableStyle(
    val backgroundColor: String? = null,
    val beginTimeColor: String? = null,
    val nameColor: String? = null,
    val separatorColor: String? = null,
    val toggleColor: String? = null,
    val titleColor: String? = null,
    val subtitleColor: String? = null,
)

/** One slot of a timetable row: when it begins (null if the server's time is unreadable) and its name. */
class TimetableSlot(val beginTime: Date?, val name: String?)

/** The server's timetable sets no colours, so every colour is the row's default. */
fun TimetableFull.style(): TimetableStyle = TimetableStyle()

/** The slots in the server's order, their ISO 8601 start times read as dates. */
val TimetableFull.timeSlots: List<TimetableSlot>
    get() = slots.map { slot ->
        val begin = slot.startTime?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(it, ParsePosition(0)) }
        TimetableSlot(begin, slot.title)
    }
