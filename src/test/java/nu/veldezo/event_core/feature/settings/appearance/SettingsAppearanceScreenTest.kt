package nu.veldezo.event_core.feature.settings.appearance

import android.view.View
import android.widget.TextView
import app.event.ActiveEvent
import com.google.android.material.button.MaterialButton
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.views
import stubserver.StandIn.waitFor

/**
 * The appearance screen, opened from the settings list's row: its submit takes the sample event's
 * primary color, and saving closes it back to the list.
 */
class SettingsAppearanceScreenTest : StandInTest() {

    @Test
    fun saveClosesTheScreenBackToTheList() {
        val main = StandIn.openSampleEvent()
        val root = main.window.decorView
        val nav = main.getNavController()
        // The timeline's cog opens the settings.
        main.findViewById<android.view.View>(R.id.button_cog)!!.performClick()
        val appearance = main.getString(R.string.settings_appearance)
        waitFor { appearance in texts(root) }
        generateSequence(views(root).first { it is TextView && it.text == appearance }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        waitFor { main.findViewById<View>(R.id.appearance_submit) != null }
        assertEquals(R.id.settingsAppearanceFragment, nav.currentDestination?.id)

        val submit = main.findViewById<MaterialButton>(R.id.appearance_submit)!!
        assertEquals(ActiveEvent.getPrimaryColor(), submit.iconTint!!.defaultColor)
        submit.performClick()
        waitFor { nav.currentDestination?.id == R.id.settingsFragment && appearance in texts(root) }
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
        assertTrue(appearance in texts(root))
    }
}
