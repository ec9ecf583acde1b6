package nu.veldezo.sportid.password.change

import android.app.Activity
import android.content.Intent
import nu.veldezo.event_core.feature.main.MainActivity
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.login.LoginActivity
import nu.veldezo.sportid.login.MaterialLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/**
 * Signed in again from the profile tab, the settings' edit profile has a Password row that opens
 * the change-password form (Material, as the app's theme chooses); its Save password changes the
 * password of the signed-in account (one too short is refused first), and the form closes back to edit profile.
 */
class ChangePasswordScreenTest : StandInTest() {

    /**
     * The activity of [type] that [main] starts for a result once its pages have run (one started
     * before it, as a permission request, is passed over).
     */
    private fun started(main: Activity, type: Class<*>): Intent {
        var intent: Intent? = null
        waitFor { intent = shadowOf(main).nextStartedActivityForResult?.intent; intent?.component?.className == type.name }
        return intent!!
    }

    /** The page the app's navigation shows. */
    private fun page(main: MainActivity) = main.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment!!.requireView()

    @Test
    fun changesThePasswordFromEditProfile() {
        val main = StandIn.openSampleEvent()
        val root = main.window.decorView
        // Signed out on the event's profile tab, the anonymous profile's log in opens the log-in screen.
        StandIn.signOutOnProfile(main)
        waitFor { main.findViewById<android.view.View>(R.id.login)?.isShown == true }
        main.findViewById<android.view.View>(R.id.login)!!.performClick()
        val loginIntent = started(main, LoginActivity::class.java)
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        val loginForm = login.supportFragmentManager.fragments.single() as MaterialLoginFragment
        loginForm.binding.inputEmail.setText("sam.jansen@example.com")
        loginForm.binding.inputPassword.setText("runner2026")
        StandIn.tap(loginForm.requireView(), "Log in")
        waitFor { login.isFinishing }
        shadowOf(main).receiveResult(loginIntent, shadowOf(login).resultCode, shadowOf(login).resultIntent)

        // The profile's settings, edit profile, Password.
        waitFor { main.getString(R.string.profile_settings_button) in texts(root) }
        StandIn.tap(root, main.getString(R.string.profile_settings_button))
        waitFor { main.getString(R.string.settings_units) in texts(page(main)) }
        StandIn.tap(page(main), main.getString(R.string.settings_edit_profile))
        waitFor { "Sam Jansen" in texts(page(main)) }
        StandIn.tap(page(main), main.getString(R.string.settings_password))
        val intent = started(main, ChangePasswordActivity::class.java)

        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()
        val form = change.supportFragmentManager.fragments.single() as MaterialChangePasswordFragment
        // Turned, the screen keeps its one form: the restored one, with none added over it.
        val turned = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().recreate().get()
        assertEquals(1, turned.supportFragmentManager.fragments.size)
        // The form shows its two fields and Save password; the image save, Continue and its text, which it doesn't use, are hidden.
        with(form.binding) {
            StandIn.assertReadsDown(currentPassword, newPassword, saveButton, onScreen = true)
            assertFalse(btnSave.isShown || btnContinue.isShown || tvFinishRegistration.isShown)
        }
        form.binding.inputPassword.setText("runner2026")
        form.binding.inputNewPassword.setText("short")
        StandIn.tap(form.requireView(), "Save password")
        assertEquals(change.getString(R.string.register_password_error_min_6_chars), form.binding.inputNewPassword.error?.toString())

        // The server checks the current password against the signed-in account and takes the new one.
        form.binding.inputNewPassword.setText("marathon2027")
        StandIn.tap(form.requireView(), "Save password")
        waitFor { change.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null)
        val nav = main.getNavController()
        waitFor { nav.currentDestination?.id == R.id.editProfile }
        assertEquals(R.id.editProfile, nav.currentDestination?.id)
    }
}
