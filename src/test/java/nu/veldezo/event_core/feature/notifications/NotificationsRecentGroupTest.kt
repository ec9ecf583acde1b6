package nu.veldezo.event_core.feature.notifications

import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/**
 * A notification sent minutes ago shows under "Recent", above the sample's older ones under
 * "Earlier".
 */
class NotificationsRecentGroupTest : StandInTest() {

    @Test
    fun aNotificationFromMinutesAgoIsRecent() {
        val main = StandIn.openSampleEvent()
        val root = main.window.decorView
        // The server is switched before the screen opens, so the screen's first load already holds
        // the recent notification.
        StandIn.server.sendRecentNotifications()

        main.getNavController().navigate(R.id.action_timeline_to_notificationsFragment)
        waitFor { "Shuttle buses leave from the finish" in texts(root) && "Official results 5 km fun run" in texts(root) }

        // Filtering the screen's texts down to the four known strings keeps their on-screen order,
        // so one equality checks both the grouping and the order.
        val shown = texts(root).filter { it in listOf("Recent", "Shuttle buses leave from the finish", "Earlier", "Official results 5 km fun run") }
        assertEquals(listOf("Recent", "Shuttle buses leave from the finish", "Earlier", "Official results 5 km fun run"), shown)
    }
}
