package nu.veldezo.sportid.register

import android.app.Activity
import android.widget.DatePicker
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import prefs.Preferences
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The log-in screen's sign-up button opens the register form (Material, as the app's theme
 * chooses); it asks for the missing fields, then creates the account and hands RESULT_OK back.
 */
class RegisterScreenTest : StandInTest() {

    @Test
    fun registerAsksForTheFieldsAndCreatesTheAccount() {
        val main = StandIn.openSampleEvent()
        // Signed out on the event's profile tab, the anonymous profile's log in opens the log-in screen.
        StandIn.signOutOnProfile(main)
        waitFor { main.findViewById<android.view.View>(R.id.login)?.isShown == true }
        main.findViewById<android.view.View>(R.id.login)!!.performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        StandIn.tap(login.window.decorView, "Sign up")
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(RegisterActivity::class.java.name, intent.component?.className)

        val register = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        val form = register.supportFragmentManager.fragments.single() as MaterialRegisterFragment
        // The form reads down as a user fills it in, Create account last.
        with(form.binding) {
            StandIn.assertReadsDown(title, subtitle, firstName, lastName, email, password, dateOfBirth, gender, nationality,
                termsConditions, agePermission, newsletter, registerButton)
        }
        StandIn.tap(form.requireView(), "Create account")
        assertEquals(register.getString(R.string.register_first_name_error_required), form.binding.firstName.error?.toString())

        form.binding.firstNameInput.setText("Lotte")
        form.binding.lastNameInput.setText("Visser")
        form.binding.emailInput.setText("lotte.visser@example.com")
        form.binding.passwordInput.setText("halfway2026")
        form.onDateSet(DatePicker(register), 1992, 4, 20)
        form.binding.termsConditions.isChecked = true
        form.binding.agePermission.isChecked = true
        StandIn.tap(form.requireView(), "Create account")
        waitFor { register.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        assertTrue(Preferences.defaultPreferences.getString("token", null)!!.contains("stub-"))
    }
}
