package nu.veldezo.event_core.feature.onboarding

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.event.ActiveEvent
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * A new participant of the sample event who opens the profile tab is led through the onboarding:
 * the role screen, then the profile setup, whose last page (privacy) ends it; the profile's event
 * settings then mark the onboarding as done.
 */
class OnboardingDoneTest : StandInTest() {

    private val http = OkHttpClient()

    private fun serverProfile(patch: String? = null): JSONObject {
        val request = Request.Builder().url(StandIn.server.baseUrl() + "profile")
        if (patch != null) request.patch(patch.toRequestBody("application/json".toMediaType()))
        return http.newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
    }

    @Test
    fun theProfileTabLeadsThroughTheOnboardingUntilItIsDone() {
        val main = StandIn.openSampleEvent()
        serverProfile("""{"is_private":true,"event_settings":{"role":null,"onboarded":0}}""")
        // The profile tab, tapped: it hands the profile's onboarding part on at once.
        main.setBottomNavItems(ActiveEvent.eventStateFlow.value)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.profile
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { (host.primaryNavigationFragment as? OnboardingRoleFragment)?.view != null }
        val role = host.primaryNavigationFragment as OnboardingRoleFragment
        // Participant, the role chosen until another is tapped.
        role.binding.continueButton.performClick()

        waitFor { (host.primaryNavigationFragment as? ProfileSetupFragment)?.pageAdapter != null }
        val setup = host.primaryNavigationFragment as ProfileSetupFragment
        val pager = setup.requireView().findViewById<ViewPager2>(R.id.pager)!!
        val last = setup.pageAdapter!!.itemCount - 1
        // The host's next goes on to the last page, privacy; the role page goes on by its own
        // labelled next, after its participant toggle.
        repeat(last) { page ->
            val shown = setup.childFragmentManager.findFragmentByTag("f$page")
            if (shown is ProfileSetupRoleFragment) {
                waitFor { shown.view != null }
                assertTrue(main.getString(R.string.onboarding_role_subtitle) in StandIn.texts(shown.requireView()))
                shown.binding.roleOptions.individual.performClick()
                assertEquals(main.getString(R.string.general_next), shown.binding.nextButton.text.toString())
                shown.binding.nextButton.performClick()
            } else {
                setup.requireView().findViewById<View>(R.id.next_button)!!.performClick()
            }
            waitFor { pager.currentItem == page + 1 }
        }
        waitFor { setup.childFragmentManager.findFragmentByTag("f$last")?.view != null }
        assertTrue(setup.childFragmentManager.findFragmentByTag("f$last") is ProfileSetupPrivacyFragment)
        // 1: the role is chosen, the setup is under way.
        assertEquals(1, serverProfile().getJSONObject("event_settings").getInt("onboarded"))
        setup.childFragmentManager.findFragmentByTag("f$last")!!.requireView().findViewById<View>(R.id.publicButton)!!.performClick()

        // The privacy page made the profile public, and the setup's end marks the onboarding as
        // done (2) on the server.
        waitFor { serverProfile().getJSONObject("event_settings").getInt("onboarded") == 2 }
        val settings = serverProfile().getJSONObject("event_settings")
        assertEquals(2, settings.getInt("onboarded"))
        assertEquals("PARTICIPANT", settings.getString("role"))
        assertEquals(false, serverProfile().getBoolean("is_private"))
    }
}
