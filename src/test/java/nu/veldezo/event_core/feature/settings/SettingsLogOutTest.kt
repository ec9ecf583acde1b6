package nu.veldezo.event_core.feature.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.views
import stubserver.StandIn.waitFor

/**
 * The settings list's log out row asks for confirmation; its yes logs the stand-in server's
 * profile out, and the list then offers to log in again.
 */
// A tall screen, so that the whole list is laid out.
@Config(qualifiers = "h1600dp")
class SettingsLogOutTest : StandInTest() {

    @Test
    fun logOutAsksAndYesSignsTheProfileOut() {
        val main = StandIn.openSampleEvent()
        val root = main.window.decorView
        // The timeline's cog opens the settings.
        main.findViewById<android.view.View>(R.id.button_cog)!!.performClick()
        waitFor { main.getString(R.string.settings_units) in texts(root) }
        val list = main.findViewById<RecyclerView>(R.id.recycler)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val logOut = main.getString(R.string.settings_log_out)
        waitFor { logOut in texts(root) }

        // The row is tapped: the confirmation dialog asks before anything happens.
        var row: View = views(root).filterIsInstance<TextView>().first { it.text.toString() == logOut }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(main.getString(R.string.profile_logout_dialog_title), dialog.findViewById<TextView>(R.id.title_text_view)!!.text.toString())
        assertTrue(main.getString(R.string.settings_edit_profile) in texts(root))

        // Yes: the stored profile is gone, so the list shows the log in row and no log out row.
        dialog.findViewById<TextView>(R.id.positive_text_view)!!.performClick()
        waitFor { list.scrollToPosition(0); main.getString(R.string.settings_log_in) in texts(root) }
        assertTrue(main.getString(R.string.settings_log_in) in texts(root))
        assertFalse(main.getString(R.string.settings_edit_profile) in texts(root))
        assertFalse(logOut in texts(root))
    }
}
