package nu.veldezo.event_core.feature.settings.appearance

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import app.event.ActiveEvent
import com.google.android.material.button.MaterialButton
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.AppAppearance
import prefs.Preferences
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
 * primary color; the three appearances, of which the one saved is the app's night mode, kept in
 * the preferences; saving closes it.
 */
class SettingsAppearanceScreenTest : StandInTest() {

    @Test
    fun theSavedAppearanceIsTheNightModeAndSaveClosesTheScreen() {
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
        // The three appearances; Dark, saved, is the app's night mode and is kept.
        val names = listOf(R.string.settings_appearance_system, R.string.settings_appearance_light, R.string.settings_appearance_dark).map(main::getString)
        assertTrue(texts(root).containsAll(names))
        views(root).first { it is RadioButton && it.text == names[2] }.performClick()
        submit.performClick()
        // The app's night mode changes (the screen is made again in it) and the page closed.
        waitFor { nav.currentDestination?.id == R.id.settingsFragment }
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(AppAppearance.DARK, Preferences.appearance)
    }
}
