package app.tracking

import prefs.Preferences

/**
 * Stores the race last selected on the tracking screen under "selected_race_id" (the key is
 * chosen here after "selected_event_id"; the first commit's member is missing).
 */
fun Preferences.saveRaceId(raceId: Long) {
    defaultPreferences.edit().putLong("selected_race_id", raceId).apply()
}
