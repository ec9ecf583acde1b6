/*
 * Drives a sign-up from the signed-out profile through to the e-mail validation screen. The
 * create-account tap's intent is used to build the register activity under Robolectric, and its
 * form is filled through its binding and submitted. Once that activity is finishing, its result
 * code and intent are handed back to the main activity, and the test waits until navigation shows
 * the entered address.
 */
package nu.veldezo.event_core.feature.profile

import android.view.View
import android.widget.DatePicker
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.register.MaterialRegisterFragment
import nu.veldezo.sportid.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * The anonymous profile's create account, on a server where new accounts confirm their e-mail
 * address first: the register form's result brings the profile to the e-mail validation screen.
 */
class ProfileRegisterPendingTest : StandInTest() {

    @Test
    fun aRegistrationToConfirmOpensTheEmailValidation() {
        StandIn.server.confirmOnRegister = false
        val main = StandIn.startMain()
        StandIn.signOutOnProfile(main)
        waitFor { main.findViewById<View>(R.id.createAccountButton) != null }
        main.findViewById<View>(R.id.createAccountButton)!!.performClick()

        val registerIntent = shadowOf(main).peekNextStartedActivityForResult()!!.intent
        val register = Robolectric.buildActivity(RegisterActivity::class.java, registerIntent).setup().get()
        val form = register.supportFragmentManager.fragments.single() as MaterialRegisterFragment
        form.binding.firstNameInput.setText("Ilse")
        form.binding.lastNameInput.setText("Bakker")
        form.binding.emailInput.setText("ilse.bakker@example.com")
        form.binding.passwordInput.setText("towpath2026")
        // Calls the form's date listener directly instead of opening a picker dialog; a new
        // DatePicker fills the view parameter.
        form.onDateSet(DatePicker(register), 1995, 6, 2)
        form.binding.termsConditions.isChecked = true
        form.binding.agePermission.isChecked = true
        StandIn.tap(form.requireView(), "Create account")
        // The result code and intent read below are only final once the register activity is
        // finishing.
        waitFor { register.isFinishing }

        // The form's result reaches the profile: the address to confirm is shown.
        shadowOf(main).receiveResult(registerIntent, shadowOf(register).resultCode, shadowOf(register).resultIntent)
        val nav = main.getNavController()
        // Both conditions are polled together, because the destination can change before the
        // address text is bound into the view.
        waitFor { nav.currentDestination?.id == R.id.emailValidationFragment && "ilse.bakker@example.com" in texts(main.window.decorView) }
        assertEquals(R.id.emailValidationFragment, nav.currentDestination?.id)
        assertTrue("ilse.bakker@example.com" in texts(main.window.decorView))
    }
}
