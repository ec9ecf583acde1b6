package nu.veldezo.event_core.feature.profile

import android.view.View
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The profile tab of the open sample event: with the stand-in server's profile it shows the event
 * profile, whose updates count opens the event's timeline.
 */
class ProfileScreenTest : StandInTest() {

    @Test
    fun signedInProfileTabShowsTheEventProfileWhoseUpdatesOpenTheTimeline() {
        val main = StandIn.openSampleEvent()
        val profile = StandIn.openTab<ProfileFragment>(main, R.id.profile)

        // The stand-in server's profile (Sam Jansen) is stored and an event is open: the child
        // screen is the event profile, not the anonymous or the global one.
        waitFor { profile.childFragmentManager.findFragmentById(R.id.fragmentContainer) is EventProfileFragment }
        assertTrue(profile.childFragmentManager.findFragmentById(R.id.fragmentContainer) is EventProfileFragment)
        assertEquals("Sam Jansen", profile.viewModel.profile.value?.let { "${it.firstName} ${it.lastName}" })

        // Its updates count leads to the event's timeline.
        main.findViewById<View>(R.id.tv_profile_event_updates_total)!!.performClick()
        waitFor { main.getNavController().currentDestination?.id == R.id.timeline }
        assertEquals(R.id.timeline, main.getNavController().currentDestination?.id)
    }
}
