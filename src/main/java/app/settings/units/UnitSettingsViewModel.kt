/*
 * Holds the fixed unit choices for the settings screen: speed, distance and temperature. Each
 * section has a key string, a title resource and exactly two options, stored in LiveData so that
 * observers receive the list.
 */
package app.settings.units

import androidx.lifecycle.MutableLiveData
import app.base.ViewModelBase
import model.UnitOption
import model.UnitSection
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.data.model.UnitTemperature

/**
 * ViewModel used to display the available unit options.
 */

class UnitSettingsViewModel : ViewModelBase() {
    /**
     * The list is built once, when the view model is created, and starts as the LiveData's value,
     * so observers get it at once. Nothing here changes it later.
     */
    val unitOptions = MutableLiveData(
        listOf(
            UnitSection(
                "unit_speed",
                R.string.settings_units_speed,
                listOf(
                    UnitOption(UnitSpeed.KILOMETERS_PER_HOUR, R.string.unit_speed_km),
                    UnitOption(UnitSpeed.MILES_PER_HOUR, R.string.unit_speed_miles)
                )
            ),
            UnitSection(
                "unit_distance",
                R.string.settings_unit_distance,
                listOf(
                    UnitOption(UnitDistance.KILOMETERS, R.string.settings_unit_distance_kilometers),
                    UnitOption(UnitDistance.MILES, R.string.settings_unit_distance_miles)
                )
            ),
            UnitSection(
                "unit_temperature",
                R.string.settings_unit_temperature,
                listOf(
                    UnitOption(UnitTemperature.CELSIUS, R.string.settings_unit_celsius),
                    UnitOption(UnitTemperature.FAHRENHEIT, R.string.settings_unit_fahrenheit)
                )
            )
        )
    )
}
