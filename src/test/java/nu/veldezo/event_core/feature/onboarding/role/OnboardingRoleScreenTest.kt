package nu.veldezo.event_core.feature.onboarding.role

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.meetmijntijd.grandmasmarathon.R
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
 * A new participant of the sample event (the server's profile has no role and has not begun the
 * onboarding) is led to the role screen when the app loads the profile again; the chosen role is
 * stored in the profile's event settings and the onboarding goes on to the profile setup.
 */
class OnboardingRoleScreenTest : StandInTest() {

    private val http = OkHttpClient()

    private fun serverProfile(patch: String? = null): JSONObject {
        val request = Request.Builder().url(StandIn.server.baseUrl() + "profile")
        if (patch != null) request.patch(patch.toRequestBody("application/json".toMediaType()))
        return http.newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
    }

    @Test
    fun newParticipantChoosesARoleThatTheProfileKeeps() {
        val main = StandIn.openSampleEvent()
        serverProfile("""{"event_settings":{"role":null,"onboarded":0}}""")
        // The profile is loaded again, as MainActivity's onResume does when the user comes back.
        main.mainViewModel.viewModelScope.launch { main.mainViewModel.refresh() }
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.primaryNavigationFragment is OnboardingRoleFragment }
        val screen = host.primaryNavigationFragment as OnboardingRoleFragment
        waitFor { screen.view != null }

        assertEquals("Your role at Riverbend Marathon 2026", screen.binding.title.text.toString())
        val texts = StandIn.texts(screen.requireView())
        assertTrue(texts.containsAll(listOf("Participant", "Supporter", "Volunteer")))
        // Participant is chosen until another toggle is tapped.
        assertTrue(screen.binding.participantToggle.isChecked)

        screen.binding.supporterToggle.performClick()
        assertTrue(screen.binding.supporterToggle.isChecked && !screen.binding.participantToggle.isChecked)
        screen.binding.continueButton.performClick()

        val nav = main.getNavController()
        waitFor { nav.currentDestination?.id == R.id.profileSetupFragment }
        assertEquals(R.id.profileSetupFragment, nav.currentDestination?.id)
        val settings = serverProfile().getJSONObject("event_settings")
        assertEquals("SUPPORTER", settings.getString("role"))
        // 1: the role choice is done, the profile setup is next.
        assertEquals(1, settings.getInt("onboarded"))
    }
}
