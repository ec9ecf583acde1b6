package progress

import nu.veldezo.event_core.data.model.UnitDistance
import prefs.Preferences

/** The distance unit stored under "unit_distance" by the unit settings; kilometres until one is chosen. */
internal fun unitDistance(): UnitDistance =
    Preferences.defaultPreferences.getString("unit_distance", null)
        ?.let(UnitDistance::valueOf)
        ?: UnitDistance.KILOMETERS

/** [kilometres] in [unit] with one decimal, e.g. "42.2 km" or "26.2 mi". */
internal fun distanceText(kilometres: Double, unit: UnitDistance): String = when (unit) {
    UnitDistance.KILOMETERS -> "%.1f km".format(kilometres)
    UnitDistance.MILES -> "%.1f mi".format(kilometres / 1.609344)
}
