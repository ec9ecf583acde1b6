package nu.veldezo.sportid.login

import android.app.Activity
import android.graphics.Color
import android.view.View
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import prefs.Preferences
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The anonymous profile's log-in button opens the log-in screen (the Material form, as the app's
 * theme chooses); it checks the fields, shows its spinner in place of the Log in button while the request runs,
 * reports a wrong password with its "Oops!" banner and signs the sample account in.
 */
class LoginScreenTest : StandInTest() {

    @Test
    fun loginChecksTheFieldsAndSignsInTheAccount() {
        val main = StandIn.openSampleEvent()
        // Signed out on the event's profile tab, the anonymous profile's log in opens the log-in screen.
        StandIn.signOutOnProfile(main)
        waitFor { main.findViewById<View>(R.id.login)?.isShown == true }
        main.findViewById<View>(R.id.login)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component?.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        val form = login.supportFragmentManager.fragments.single() as MaterialLoginFragment
        // Turned, the screen keeps its one form: the restored one, with none added over it.
        val turned = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().recreate().get()
        assertEquals(1, turned.supportFragmentManager.fragments.size)
        val button = form.binding.loginButton
        // The form reads down as a user fills it in, all on screen; Forgot password? is a text button,
        // its word on no fill.
        with(form.binding) { StandIn.assertReadsDown(back, title, email, password, loginButton, forgotPasswordButton, btnSignUp, onScreen = true) }
        with(form.binding.forgotPasswordButton) { assertEquals(0, Color.alpha(backgroundTintList!!.getColorForState(drawableState, 0))) }
        assertEquals("Log in", button.text.toString())
        assertEquals(View.GONE, form.binding.loginButtonProgress.visibility)
        // Empty fields: the e-mail field shows its error, nothing is sent.
        StandIn.tap(form.requireView(), "Log in")
        assertEquals(login.getString(R.string.register_email_error_required), form.binding.inputEmail.error?.toString())

        form.binding.inputEmail.setText("sam.jansen@example.com")
        form.binding.inputPassword.setText("wrong-password")
        StandIn.tap(form.requireView(), "Log in")
        // While the request runs the spinner stands in the button's place.
        assertEquals(View.GONE, button.visibility)
        assertEquals(View.VISIBLE, form.binding.loginButtonProgress.visibility)
        waitFor { "Oops!" in StandIn.texts(login.window.decorView) }
        assertEquals(View.VISIBLE, button.visibility)
        assertFalse(login.isFinishing)

        form.binding.inputPassword.setText("runner2026")
        StandIn.tap(form.requireView(), "Log in")
        waitFor { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(Preferences.defaultPreferences.getString("token", null)!!.contains("stub-"))
    }
}
