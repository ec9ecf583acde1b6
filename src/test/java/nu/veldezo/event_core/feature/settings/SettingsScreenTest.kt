package nu.veldezo.event_core.feature.settings

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/**
 * The settings list opened from the sample event's timeline: with the stand-in server's profile
 * signed in it shows the profile rows, the general and about rows and log out; back leads up.
 */
class SettingsScreenTest : StandInTest() {

    @Test
    fun settingsListShowsTheSignedInRowsAndBackLeadsUp() {
        val main = StandIn.openSampleEvent()
        val root = main.window.decorView
        val nav = main.getNavController()
        // The timeline's cog opens the settings.
        main.findViewById<android.view.View>(R.id.button_cog)!!.performClick()
        waitFor { main.getString(R.string.settings_units) in texts(root) }

        // The stand-in server's profile is signed in: its edit row comes first, no log in row.
        val shown = texts(root)
        val rows = listOf(R.string.settings_edit_profile, R.string.settings_units, R.string.settings_features, R.string.settings_appearance)
            .map { main.getString(it) }
        rows.forEach { assertTrue(it, it in shown) }
        assertEquals(rows.map { shown.indexOf(it) }.sorted(), rows.map { shown.indexOf(it) })
        assertFalse(main.getString(R.string.settings_log_in) in shown)
        // The profile has no image: its row shows the initials instead.
        assertTrue(StandIn.views(root).filterIsInstance<TextView>().single { it.text.toString() == "SJ" }.isShown)
        // Log out closes the list.
        val list = main.findViewById<RecyclerView>(R.id.recycler)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { main.getString(R.string.settings_log_out) in texts(root) }
        assertTrue(main.getString(R.string.settings_log_out) in texts(root))

        StandIn.tap(main.window.decorView, "Back")
        waitFor { nav.currentDestination?.id == R.id.timeline }
        assertEquals(R.id.timeline, nav.currentDestination?.id)
    }
}
