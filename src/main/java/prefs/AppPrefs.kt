package prefs

import android.content.SharedPreferences

/** Names the chat's ticket rows read from the app's preferences. */
object AppPrefs {
    /** The holder name kept in [prefs] under [key]; a ticket with no name kept is the user's own, [you]. */
    fun holderName(prefs: SharedPreferences?, key: String?, you: String): String =
        key?.let { prefs?.getString(it, null) } ?: you
}
