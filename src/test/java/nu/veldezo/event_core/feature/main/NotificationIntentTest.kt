/*
 * Checks that a notification's intent, passed on through the splash, opens MainActivity on the
 * ranking list. The sample event is opened first. The intent the splash started is then given the
 * notification's category and id, and MainActivity is built with it.
 */
package nu.veldezo.event_core.feature.main

import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/** A tapped "official results" notification starts MainActivity on the event's ranking list. */
class NotificationIntentTest : StandInTest() {

    @Test
    fun anOfficialResultsNotificationOpensTheRankingList() {
        StandIn.openSampleEvent()
        // The notification's intent reaches MainActivity through the splash, with its extras.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        // The intent the splash asked to start is taken from its shadow, and the extras are put on
        // that same intent before MainActivity is built with it.
        val intent = shadowOf(splash).nextStartedActivity
            .putExtra("category", "official_results")
            .putExtra("notification_id", "9001")
        // setup() runs MainActivity through create, start and resume, so its navigation has been
        // set up before the wait.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            val nav = controller.get().getNavController()
            waitFor { nav.currentDestination?.id == R.id.ranking_list }
            assertEquals(R.id.ranking_list, nav.currentDestination?.id)
        } finally {
            // This runs even when the wait or an assertion fails, so this second MainActivity is
            // never left running.
            controller.pause().stop().destroy()
        }
    }
}
