package nu.veldezo.event_core.feature.profile

import android.app.Activity
import android.view.View
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.login.LoginActivity
import nu.veldezo.sportid.login.MaterialLoginFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * The anonymous profile's log in: the log-in form's result reaches the profile, which fetches the
 * signed-in profile, and the app's shared view model lets go of the profile it kept and loads it
 * again (here with a name changed on the server meanwhile).
 */
class ProfileLoginResultTest : StandInTest() {

    @Test
    fun aLoginReloadsTheProfileTheAppKeeps() {
        val main = StandIn.startMain()
        val profile = StandIn.signOutOnProfile(main)
        waitFor { main.findViewById<View>(R.id.login) != null }
        // While signed out, the account's first name is changed on the server.
        OkHttpClient().newCall(Request.Builder().url(StandIn.server.baseUrl() + "profile")
            .patch("""{"first_name":"Samira"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        assertEquals("Sam", main.mainViewModel.profile.value?.firstName)

        main.findViewById<View>(R.id.login)!!.performClick()
        val loginIntent = shadowOf(main).peekNextStartedActivityForResult()!!.intent
        assertEquals(LoginActivity::class.java.name, loginIntent.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        val form = login.supportFragmentManager.fragments.single() as MaterialLoginFragment
        form.binding.inputEmail.setText("sam.jansen@example.com")
        form.binding.inputPassword.setText("runner2026")
        StandIn.tap(form.requireView(), "Log in")
        waitFor { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)

        shadowOf(main).receiveResult(loginIntent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        waitFor { main.mainViewModel.profile.value?.firstName == "Samira" }
        assertEquals("Samira", main.mainViewModel.profile.value?.firstName)
        waitFor { profile.childFragmentManager.findFragmentById(R.id.fragmentContainer) is GlobalProfileFragment }
        assertTrue(profile.childFragmentManager.findFragmentById(R.id.fragmentContainer) is GlobalProfileFragment)
    }
}
