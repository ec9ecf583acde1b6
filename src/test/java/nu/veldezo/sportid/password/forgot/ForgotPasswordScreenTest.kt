package nu.veldezo.sportid.password.forgot

import android.widget.TextView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.ProfileFragment
import nu.veldezo.eventapp.EventApplication
import nu.veldezo.sportid.login.LoginActivity
import nu.veldezo.sportid.login.MaterialLoginFragment
import nu.veldezo.sportid.successmodal.SuccessModalActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StandIn
import stubserver.StandIn.waitFor

/**
 * The log-in screen's "forgot password" opens the reset form (Material, as the app's theme
 * chooses); it asks for the e-mail address, sends the reset request and shows the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EventApplication::class)
class ForgotPasswordScreenTest {

    @Before
    @After
    fun closeEvent() {
        StandIn.closeEvent()
        // The sign-in activities start Koin once per process; its account client would keep an
        // earlier test's stand-in server address.
        stopKoin()
    }

    @Test
    fun resetRequestIsSentAndConfirmed() {
        val main = StandIn.openSampleEvent()
        StandIn.openTab<ProfileFragment>(main, R.id.profile)
        // The log-in action of the profile tab (the stand-in server always has a profile).
        main.getNavController().navigate(R.id.action_profile_to_auth)
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        (login.supportFragmentManager.fragments.single() as MaterialLoginFragment).binding.btnForgotPassword.performClick()
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(ForgotPasswordActivity::class.java.name, intent.component?.className)

        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, intent).setup().get()
        val form = forgot.supportFragmentManager.fragments.single() as MaterialForgotPasswordFragment
        // Without an address nothing is sent: the field asks for one.
        form.binding.action.performClick()
        assertEquals(forgot.getString(R.string.register_email_error_required), form.binding.email.error?.toString())

        form.binding.email.text = "sam.jansen@example.com"
        form.binding.action.performClick()
        waitFor { forgot.isFinishing }
        assertTrue(forgot.isFinishing)
        // The server took the request: the confirmation modal follows.
        val modal = Robolectric.buildActivity(SuccessModalActivity::class.java, shadowOf(forgot).nextStartedActivity).setup().get()
        assertEquals(forgot.getString(R.string.forgot_password_confirmation_title), modal.findViewById<TextView>(R.id.title)!!.text.toString())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = StandIn.start()

        @JvmStatic
        @AfterClass
        fun stopServer() = StandIn.stop()
    }
}
