package nu.veldezo.event_core.feature.notifications

import android.view.View
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/**
 * Opens the sample event from the overview, then its notifications screen by the timeline's
 * button, and checks the grouped list from the stand-in server; its back button leads back.
 */
class NotificationsScreenTest : StandInTest() {

    @Test
    fun notificationsOfTheActiveEventAreGroupedAndBackLeadsUp() {
        val main = StandIn.openSampleEvent()
        val root = main.window.decorView

        main.findViewById<View>(R.id.notifications_button)!!.performClick()
        waitFor { "Official results 5 km fun run" in texts(root) }

        // The sample's notifications are all from 4 October, more than an hour ago: one group.
        val shown = texts(root)
        assertTrue("Earlier" in shown)
        assertFalse("Recent" in shown)
        assertTrue(shown.indexOf("Earlier") < shown.indexOf("Official results 5 km fun run"))
        assertTrue(shown.indexOf("Official results 5 km fun run") < shown.indexOf("Sanne Dekker finished in 1:24:32"))

        // The back button leads up to the screen it was opened from.
        main.findViewById<View>(R.id.back)!!.performClick()
        waitFor { main.getNavController().currentDestination?.id == R.id.timeline }
        assertEquals(R.id.timeline, main.getNavController().currentDestination?.id)
    }
}
