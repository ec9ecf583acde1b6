package nu.veldezo.sportid.login

import android.app.Activity
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.Preferences
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The anonymous profile's log-in button opens the log-in screen (the Material form, as the app's
 * theme chooses); it checks the fields, reports a wrong password and signs the sample account in.
 */
class LoginScreenTest : StandInTest() {

    @Test
    fun loginChecksTheFieldsAndSignsInTheAccount() {
        val main = StandIn.openSampleEvent()
        // Signed out on the event's profile tab, the anonymous profile's log in opens the log-in screen.
        StandIn.signOutOnProfile(main)
        waitFor { main.findViewById<android.view.View>(R.id.login)?.isShown == true }
        main.findViewById<android.view.View>(R.id.login)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component?.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        val form = login.supportFragmentManager.fragments.single() as MaterialLoginFragment
        // Empty fields: the e-mail field shows its error, nothing is sent.
        StandIn.tap(form.requireView(), "Log in")
        assertEquals(login.getString(R.string.register_email_error_required), form.binding.inputEmail.error?.toString())

        form.binding.inputEmail.setText("sam.jansen@example.com")
        form.binding.inputPassword.setText("wrong-password")
        StandIn.tap(form.requireView(), "Log in")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong e-mail address or password", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)

        form.binding.inputPassword.setText("runner2026")
        StandIn.tap(form.requireView(), "Log in")
        waitFor { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(Preferences.defaultPreferences.getString("token", null)!!.contains("stub-"))
    }
}
