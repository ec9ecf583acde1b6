package store

import prefs.Preferences

/** Values the tracking screen keeps in the app preferences. */
object FeatureStore {

    /** The race last selected on the tracking screen (Preferences.saveRaceId); null when none was. */
    fun storedRaceId(): Long? =
        Preferences.defaultPreferences.takeIf { it.contains("selected_race_id") }?.getLong("selected_race_id", -1L)
}
