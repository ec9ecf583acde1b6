package nu.veldezo.event_core.feature.settings.feature

import android.widget.CheckBox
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
 * The features screen, opened from the settings list: every feature, checked when the sample
 * event enables it; a tap switches one on, which the screen shows when opened again from the list.
 */
class SettingsFeaturesScreenTest : StandInTest() {

    /** A tap on the settings list's Features row. */
    private fun openFeatures(main: android.app.Activity) {
        val root = main.window.decorView
        generateSequence(views(root).first { it is android.widget.TextView && it.text == main.getString(R.string.settings_features) }) { it.parent as? android.view.View }
            .first { it.hasOnClickListeners() }.performClick()
        waitFor { views(root).any { it is CheckBox } }
    }

    @Test
    fun featuresOfTheSampleEventAreCheckedAndATapSwitchesOne() {
        val main = StandIn.openSampleEvent()
        val root = main.window.decorView
        val nav = main.getNavController()
        // The timeline's cog opens the settings.
        main.findViewById<android.view.View>(R.id.button_cog)!!.performClick()
        waitFor { main.getString(R.string.settings_features) in texts(root) }
        openFeatures(main)

        // The sample event enables every feature but Tracx+.
        val boxes = views(root).filterIsInstance<CheckBox>().associate { it.text.toString() to it.isChecked }
        assertEquals(true, boxes["LiveTracking"])
        assertEquals(true, boxes["Rankings"])
        assertEquals(true, boxes["Weather"])
        assertEquals(false, boxes["Tracx+"])
        assertFalse("Unknown feature" in boxes)
        // A tap switches Tracx+ on.
        views(root).filterIsInstance<CheckBox>().first { it.text == "Tracx+" }.performClick()

        main.findViewById<android.view.View>(R.id.back_button)!!.performClick()
        waitFor { nav.currentDestination?.id == R.id.settingsFragment && main.getString(R.string.settings_features) in texts(root) }
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
        // Opened again, the screen shows it on.
        openFeatures(main)
        assertTrue(views(root).filterIsInstance<CheckBox>().first { it.text == "Tracx+" }.isChecked)
    }
}
