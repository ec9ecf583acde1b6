package nu.veldezo.event_core.feature.tracking

import com.google.android.gms.maps.model.LatLng
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * The tracking map fetches the live passings of its race again while it is shown: a passing that
 * the stand-in server gets after the map opened shows as a new marker.
 */
class LivePassingsRefreshTest : StandInTest() {

    @Test
    fun aNewPassingOnTheServerShowsOnTheMap() {
        val main = StandIn.openSampleEvent()
        val tracking = StandIn.openTab<TrackingMapFragment>(main, R.id.tracking)
        val markers = { tracking.googleMap?.markers?.filter { it.tag is Participant }.orEmpty() }
        val marker = { name: String -> markers().firstOrNull { (it.tag as Participant).name == name } }

        // The Marathon's five participants with passings have their markers; Ruben Hendriks has
        // not started, so he has none.
        waitFor { markers().size == 5 }
        assertEquals(5, markers().size)
        assertNull(marker("Ruben Hendriks"))

        // He passes the start loop on the server. The map fetches the passings again once 15 s
        // have passed since it opened (LocationRefreshLoop): up to twice waitFor's ten seconds.
        StandIn.server.addPassing(50006, 3011)
        repeat(2) { waitFor { marker("Ruben Hendriks") != null } }
        assertEquals(6, markers().size)
        assertEquals(LatLng(52.2555, 6.278), marker("Ruben Hendriks")!!.position)
    }
}
