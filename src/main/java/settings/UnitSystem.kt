package settings

import androidx.annotation.StringRes
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.UnitDistance

/** A unit system of the unit settings, with the name the settings show for it ([unitResId]). */
enum class UnitSystem(val unitDistance: UnitDistance, @StringRes val unitResId: Int) {
    METRIC(UnitDistance.KILOMETERS, R.string.settings_unit_distance_kilometers),
    IMPERIAL(UnitDistance.MILES, R.string.settings_unit_distance_miles);

    companion object {
        /** The unit system whose distance unit is [unit]. */
        fun of(unit: UnitDistance): UnitSystem = entries.first { it.unitDistance == unit }
    }
}
