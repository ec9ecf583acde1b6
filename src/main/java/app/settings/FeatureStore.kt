package app.settings

import nu.veldezo.event_core.data.model.UnitSpeed
import prefs.Preferences

/** Unit choices that the unit settings store in the default preferences. */
object FeatureStore {

    /** The speed unit stored under "unit_speed"; the metric unit until one is chosen. */
    @JvmStatic
    fun unitSpeed(): UnitSpeed =
        Preferences.defaultPreferences.getString("unit_speed", null)
            ?.let(UnitSpeed::valueOf)
            ?: UnitSpeed.KILOMETERS_PER_HOUR
}
