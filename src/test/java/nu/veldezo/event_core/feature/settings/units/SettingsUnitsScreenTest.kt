package nu.veldezo.event_core.feature.settings.units

import android.widget.RadioButton
import app.settings.FeatureStore
import nu.veldezo.event_core.data.model.UnitSpeed
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.views
import stubserver.StandIn.waitFor

/**
 * The units screen, opened from the settings list: its three sections with metric and imperial
 * options; a chosen unit is stored and shown chosen when the screen is opened again.
 */
class SettingsUnitsScreenTest : StandInTest() {

    @Test
    fun aChosenUnitIsStoredAndShownChosenAgain() {
        val main = StandIn.openSampleEvent()
        val root = main.window.decorView
        val nav = main.getNavController()
        // The timeline's cog opens the settings.
        main.findViewById<android.view.View>(R.id.button_cog)!!.performClick()
        waitFor { main.getString(R.string.settings_units) in texts(root) }
        // A tap on its row.
        generateSequence(views(root).first { it is android.widget.TextView && it.text == main.getString(R.string.settings_units) }) { it.parent as? android.view.View }
            .first { it.hasOnClickListeners() }.performClick()
        val mph = main.getString(R.string.unit_speed_miles)
        waitFor { mph in texts(root) }

        val shown = texts(root)
        listOf(R.string.settings_units_speed, R.string.unit_speed_km, R.string.settings_unit_distance,
            R.string.settings_unit_distance_kilometers, R.string.settings_unit_distance_miles,
            R.string.settings_unit_temperature, R.string.settings_unit_celsius, R.string.settings_unit_fahrenheit)
            .map { main.getString(it) }.forEach { assertTrue(it, it in shown) }
        assertEquals(UnitSpeed.KILOMETERS_PER_HOUR, FeatureStore.unitSpeed())
        // Nothing chosen yet: the metric units show chosen.
        assertEquals(listOf(R.string.unit_speed_km, R.string.settings_unit_distance_kilometers, R.string.settings_unit_celsius).map { main.getString(it) },
            views(root).filterIsInstance<RadioButton>().filter { it.isChecked }.map { it.text.toString() })

        views(root).filterIsInstance<RadioButton>().first { it.text == mph }.performClick()
        assertEquals(UnitSpeed.MILES_PER_HOUR, FeatureStore.unitSpeed())

        // Back on the list and in again: miles per hour is the chosen speed unit.
        main.findViewById<android.view.View>(R.id.back)!!.performClick()
        waitFor { nav.currentDestination?.id == R.id.settingsFragment }
        waitFor { main.getString(R.string.settings_units) in texts(root) }
        generateSequence(views(root).first { it is android.widget.TextView && it.text == main.getString(R.string.settings_units) }) { it.parent as? android.view.View }
            .first { it.hasOnClickListeners() }.performClick()
        waitFor { mph in texts(root) }
        val radios = views(root).filterIsInstance<RadioButton>()
        assertTrue(radios.first { it.text == mph }.isChecked)
        assertFalse(radios.first { it.text == main.getString(R.string.unit_speed_km) }.isChecked)
    }
}
