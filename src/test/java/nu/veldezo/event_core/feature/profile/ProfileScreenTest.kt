package nu.veldezo.event_core.feature.profile

import android.view.View
import android.widget.TextView
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The profile tab of the open sample event: with the stand-in server's profile it shows the event
 * profile (the account's name, counts and labelled buttons), whose settings button opens the
 * settings and whose updates count opens the event's timeline.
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

        // The account's name and counts, and the labelled QR, settings and log out buttons.
        val shown = { StandIn.texts(main.window.decorView) }
        waitFor { "Sam Jansen" in shown() }
        assertEquals("Sam Jansen", main.findViewById<TextView>(R.id.topTabText)!!.text.toString())
        assertEquals("7", main.findViewById<TextView>(R.id.followers)!!.text.toString())
        assertEquals("1", main.findViewById<TextView>(R.id.following)!!.text.toString())
        listOf(R.string.profile_followers, R.string.profile_following, R.string.profile_settings_button, R.string.profile_logout_dialog_title)
            .map { main.getString(it) }.forEach { assertTrue(it, it in shown()) }
        val qr = main.findViewById<View>(R.id.qrButton)!!
        assertEquals(main.getString(R.string.profile_qr_button), qr.contentDescription)
        assertTrue(qr.isShown)

        // Settings opens the settings list; back leads to the profile again.
        main.findViewById<View>(R.id.settingsButton)!!.performClick()
        waitFor { main.getNavController().currentDestination?.id == R.id.settingsFragment }
        assertEquals(R.id.settingsFragment, main.getNavController().currentDestination?.id)
        main.getNavController().navigateUp()
        waitFor { main.findViewById<View>(R.id.tv_profile_event_updates_total)?.isShown == true }

        // Its updates count leads to the event's timeline.
        main.findViewById<View>(R.id.tv_profile_event_updates_total)!!.performClick()
        waitFor { main.getNavController().currentDestination?.id == R.id.timeline }
        assertEquals(R.id.timeline, main.getNavController().currentDestination?.id)
    }
}
