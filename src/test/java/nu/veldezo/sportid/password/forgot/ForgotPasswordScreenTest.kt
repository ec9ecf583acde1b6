package nu.veldezo.sportid.password.forgot

import android.widget.TextView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.login.LoginActivity
import nu.veldezo.sportid.successmodal.SuccessModalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The log-in screen's "forgot password" opens the reset form (Material, as the app's theme
 * chooses); it asks for the e-mail address, sends the reset request and shows the confirmation.
 */
class ForgotPasswordScreenTest : StandInTest() {

    @Test
    fun resetRequestIsSentAndConfirmed() {
        val main = StandIn.openSampleEvent()
        // Signed out on the event's profile tab, the anonymous profile's log in opens the log-in screen.
        StandIn.signOutOnProfile(main)
        waitFor { main.findViewById<android.view.View>(R.id.login)?.isShown == true }
        main.findViewById<android.view.View>(R.id.login)!!.performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        StandIn.tap(login.window.decorView, "Forgot password?")
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(ForgotPasswordActivity::class.java.name, intent.component?.className)

        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, intent).setup().get()
        val form = forgot.supportFragmentManager.fragments.single() as MaterialForgotPasswordFragment
        // Without an address nothing is sent: the field asks for one.
        StandIn.tap(form.requireView(), "Reset password")
        assertEquals(forgot.getString(R.string.register_email_error_required), form.binding.email.error?.toString())

        form.binding.email.text = "sam.jansen@example.com"
        StandIn.tap(form.requireView(), "Reset password")
        waitFor { forgot.isFinishing }
        assertTrue(forgot.isFinishing)
        // The server took the request: the confirmation modal follows.
        val modal = Robolectric.buildActivity(SuccessModalActivity::class.java, shadowOf(forgot).nextStartedActivity).setup().get()
        assertEquals(forgot.getString(R.string.forgot_password_confirmation_title), modal.findViewById<TextView>(R.id.title)!!.text.toString())
    }
}
