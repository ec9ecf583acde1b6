package nu.veldezo.sportid.password.change

import android.app.Activity
import android.content.Intent
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.login.LoginActivity
import nu.veldezo.sportid.login.MaterialLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * After signing in from the profile tab, the change-password form (Material, as the app's theme
 * chooses; no screen of this build opens it, so it is started directly) checks the new password
 * and changes it for the signed-in account.
 */
class ChangePasswordScreenTest : StandInTest() {

    @Test
    fun changesThePasswordOfTheSignedInAccount() {
        val main = StandIn.openSampleEvent()
        // Signed out on the event's profile tab, the anonymous profile's log in opens the log-in screen.
        StandIn.signOutOnProfile(main)
        waitFor { main.findViewById<android.view.View>(R.id.login)?.isShown == true }
        main.findViewById<android.view.View>(R.id.login)!!.performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val loginForm = login.supportFragmentManager.fragments.single() as MaterialLoginFragment
        loginForm.binding.inputEmail.setText("sam.jansen@example.com")
        loginForm.binding.inputPassword.setText("runner2026")
        StandIn.tap(loginForm.requireView(), "Log in")
        waitFor { login.isFinishing }

        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, Intent(main, ChangePasswordActivity::class.java)).setup().get()
        val form = change.supportFragmentManager.fragments.single() as MaterialChangePasswordFragment
        form.binding.inputPassword.setText("runner2026")
        form.binding.inputNewPassword.setText("short")
        StandIn.tap(form.requireView(), "Save password")
        assertEquals(change.getString(R.string.register_password_error_min_6_chars), form.binding.inputNewPassword.error?.toString())

        // The server checks the current password against the signed-in account and takes the new one.
        form.binding.inputNewPassword.setText("marathon2027")
        StandIn.tap(form.requireView(), "Save password")
        waitFor { change.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
    }
}
