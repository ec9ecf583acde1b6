package nu.veldezo.event_core.feature.tracking

import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.ranking.RankingListFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * Back on the live-tracking map from another tab, its race's route, participants and passings load
 * again: a passing that the stand-in server got meanwhile shows as a new marker.
 */
class TrackingMapRefreshTest : StandInTest() {

    @Test
    fun backOnTheMapANewPassingShows() {
        val main = StandIn.openSampleEvent()
        var tracking = StandIn.openTab<TrackingMapFragment>(main, R.id.tracking)
        val ruben = { tracking.googleMap?.markers.orEmpty().any { (it.tag as? Participant)?.name == "Ruben Hendriks" } }
        waitFor { tracking.googleMap?.markers.orEmpty().count { it.tag is Participant } == 5 }

        // Ruben Hendriks passes the start loop while the rankings are shown; back on the map he has his marker.
        StandIn.server.addPassing(50006, 3011)
        StandIn.openTab<RankingListFragment>(main, R.id.ranking_list)
        tracking = StandIn.openTab(main, R.id.tracking)
        waitFor(ruben)
        assertTrue(ruben())
    }
}
