package app.lambda

import android.graphics.Color

/** Colours stored as hex without '#', e.g. "FF0000". */
object ColorParser {
    /** The colour value, or null for a missing, empty or unparsable value. */
    @JvmStatic
    fun parse(hex: String?): Int? {
        if (hex.isNullOrEmpty()) return null
        return try {
            Color.parseColor("#$hex")
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
