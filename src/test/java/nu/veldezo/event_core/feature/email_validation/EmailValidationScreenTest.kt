package nu.veldezo.event_core.feature.email_validation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.views
import stubserver.StandIn.waitFor

/**
 * Signed out, the settings' Create account row starts the registration; its OK result with an
 * e-mail address opens the e-mail validation screen, which shows the address; Close leads back, and so
 * does its confirm once the account server finds the address's user.
 */
class EmailValidationScreenTest : StandInTest() {

    @Test
    fun registeringShowsTheAddressToConfirmAndCloseLeadsBack() {
        val main = openForRegistered("new.runner@example.com")
        val nav = main.getNavController()
        assertTrue("new.runner@example.com" in texts(main.window.decorView))
        // It says what was sent and where to look, then the address and its buttons, all on screen.
        val screen = { id: Int -> main.findViewById<View>(id)!! }
        StandIn.assertReadsDown(screen(R.id.emailHeader), screen(R.id.email), screen(R.id.description), screen(R.id.descriptionSpam),
            screen(R.id.resendButton), screen(R.id.close_button), onScreen = true)
        assertTrue(listOf(R.id.emailHeader, R.id.description, R.id.descriptionSpam).all { (screen(it) as TextView).text.isNotEmpty() })

        StandIn.tap(main.window.decorView, "Close")
        waitFor { nav.currentDestination?.id == R.id.settingsFragment }
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
    }

    @Test
    fun confirmingAConfirmedAddressLeadsBack() {
        // The stand-in's account of this address is confirmed: the account server finds its user.
        val main = openForRegistered("sam.jansen@example.com")
        val nav = main.getNavController()
        main.findViewById<View>(R.id.confirmButton)!!.performClick()
        waitFor { nav.currentDestination?.id == R.id.settingsFragment }
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
    }

    /** Signed out in the settings, Create account's OK result with [email] opens the validation screen. */
    private fun openForRegistered(email: String): MainActivity {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        // The timeline's cog opens the settings.
        main.findViewById<android.view.View>(R.id.button_cog)!!.performClick()
        waitFor { main.getString(R.string.settings_units) in texts(main.window.decorView) }
        val list = main.findViewById<RecyclerView>(R.id.recycler)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        tap(list, main.getString(R.string.settings_log_out))
        tap(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.general_yes))

        val register = main.getString(R.string.settings_register)
        waitFor { main.getString(R.string.settings_log_out) !in texts(list) }
        list.scrollToPosition(0)
        tap(list, register)
        val started = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("extra_email", email))
        waitFor { nav.currentDestination?.id == R.id.emailValidationFragment && email in texts(main.window.decorView) }
        return main
    }

    /** A tap on the label [text] below [root]: its nearest clickable view. */
    private fun tap(root: View, text: String) {
        waitFor { text in texts(root) }
        var view: View = views(root).filterIsInstance<TextView>().first { it.text.toString() == text }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }
}
