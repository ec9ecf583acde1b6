package nu.veldezo.event_core.feature.tracking

import kotlinx.coroutines.runBlocking
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The Marathon starts in 90 minutes; the signed-in profile connects start number 106 (Ruben
 * Hendriks, not started). The tracking map's own GPS panel shows the time left to the start, and
 * counts it down.
 */
class RaceCountdownTest : StandInTest() {

    @Test
    fun beforeTheStartTheGpsPanelCountsDownToIt() {
        StandIn.server.startRaceIn(301, 90)
        val main = StandIn.openSampleEvent()
        val tracking = StandIn.openTab<TrackingMapFragment>(main, R.id.tracking)
        runBlocking { tracking.viewModel.profileRepository.connectStartNumber("106") }
        val timer = tracking.binding.timer
        waitFor { tracking.binding.gpsTrackingContent.isShown && timer.text.isNotEmpty() }
        assertTrue(tracking.binding.gpsTrackingContent.isShown)
        // About 1 h 30 min left, as H:MM:SS.
        val first = timer.text.toString()
        assertTrue(first, Regex("1:(29:[0-5]\\d|30:00)").matches(first))

        // A second later it shows less time left.
        waitFor { timer.text.toString() != first }
        val next = timer.text.toString()
        assertTrue("$next after $first", Regex("1:29:[0-5]\\d").matches(next) && next < first)
    }
}
