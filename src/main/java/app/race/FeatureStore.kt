package app.race

import android.content.SharedPreferences
import prefs.Preferences

/** The timeline's reads of the app's default preferences. */
object FeatureStore {

    val defaultPreferences: SharedPreferences
        get() = Preferences.defaultPreferences

    /** Ids of the events whose timeline was seen before (their welcome was shown). */
    fun getSeenIds(): List<Long> = Preferences.welcomeShownEventIds()

    /**
     * Ids of the events whose "past event" notice was already dealt with, stored in [prefs] under
     * "past_event_notice_shown" as one string joined by ';'.
     */
    fun getEventIds(prefs: SharedPreferences): List<Long> =
        prefs.getString("past_event_notice_shown", null)
            ?.takeIf(String::isNotEmpty)
            ?.split(";")
            ?.map { id -> id.toLongOrNull() ?: -1L }
            ?: emptyList()
}
