package prefs

import android.content.Context
import android.content.SharedPreferences
import app.event.ActiveEvent
import nu.veldezo.event_core.data.model.AppAppearance
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.global.Feature

/** The app's default SharedPreferences and the values the app keeps there. */
object Preferences {

    /** The default SharedPreferences of the application context that ActiveEvent holds. */
    val defaultPreferences: SharedPreferences by lazy {
        val context = ActiveEvent.context
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    /** Ids of the events whose welcome dialog was shown, stored ';'-joined under "welcome_shown". */
    fun welcomeShownEventIds(): List<Long> = idList("welcome_shown")

    /**
     * Ids of the events whose tracking intro was shown, stored ';'-joined under
     * "tracking_intro_shown".
     */
    fun trackingIntroShownEventIds(): List<Long> = idList("tracking_intro_shown")

    /** The features stored ';'-joined by name under "enabled_features". */
    val enabledFeatures: List<Feature>
        get() = defaultPreferences.getString("enabled_features", null)
            ?.takeIf(String::isNotEmpty)
            ?.split(";")
            ?.mapNotNull { name -> Feature.entries.firstOrNull { it.name == name } }
            ?: emptyList()

    /**
     * The ';'-joined ids stored under [key]. An entry that is not a number reads as -1, and an
     * empty or missing value as no ids.
     */
    private fun idList(key: String): List<Long> =
        defaultPreferences.getString(key, null)
            ?.takeIf(String::isNotEmpty)
            ?.split(";")
            ?.map { id -> id.toLongOrNull() ?: -1L }
            ?: emptyList()

    /** Id of the event last made active, stored under "selected_event_id"; null when none was. */
    fun getSelectedEventId(): Long? =
        defaultPreferences.getLong("selected_event_id", -1L).takeIf { it != -1L }

    fun setSelectedEventId(id: Long) {
        defaultPreferences.edit().putLong("selected_event_id", id).apply()
    }

    /** A selection kept for the active event only (null removes it); reset on an event switch. */
    fun setEventScopedSelection(value: String?) {
        defaultPreferences.edit().putString("event_scoped_selection", value).apply()
    }

    /** Settings kept for the active event only (null removes them); reset on an event switch. */
    fun setEventScopedSettings(value: String?) {
        defaultPreferences.edit().putString("event_scoped_settings", value).apply()
    }

    /** The appearance saved in the settings, stored by name under "appearance"; the system's when none. */
    var appearance: AppAppearance
        get() = defaultPreferences.getString("appearance", null)
            ?.let { name -> AppAppearance.entries.firstOrNull { it.name == name } } ?: AppAppearance.SYSTEM
        set(value) = defaultPreferences.edit().putString("appearance", value.name).apply()

    /**
     * The profile role stored by name under "profile_role" (the key is not visible in the tree, and
     * nothing in it stores a role yet); null when none or an unknown name is stored.
     */
    fun getProfileRole(): ProfileRole? =
        defaultPreferences.getString("profile_role", null)
            ?.let { name -> ProfileRole.entries.firstOrNull { it.name == name } }
}
