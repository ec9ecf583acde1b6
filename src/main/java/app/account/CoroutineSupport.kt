package app.account

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reading back the register form's stored values. */
object CoroutineSupport {

    /** The "yyyy-MM-dd" date [text], or null when it is not one. */
    fun parseDate(text: String): Date? = try {
        SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(text)
    } catch (e: ParseException) {
        null
    }
}
