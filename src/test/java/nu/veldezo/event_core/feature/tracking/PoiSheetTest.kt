package nu.veldezo.event_core.feature.tracking

import android.widget.TextView
import androidx.core.view.isVisible
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The POI sheet of the live-tracking map: hidden without a POI; the markers button draws the POI
 * markers, and a tap on one shows its POI's name.
 */
class PoiSheetTest : StandInTest() {

    @Test
    fun aSelectedPoiShowsInThePoiSheet() {
        val main = StandIn.openSampleEvent()
        val tracking = StandIn.openTab<TrackingMapFragment>(main, R.id.tracking)
        val viewModel = tracking.viewModel
        viewModel.race.observeForever { }
        viewModel.showMap.observeForever { }
        val sheet = tracking.requireView().findViewById<android.view.View>(R.id.poiBottomSheet)!!
        waitFor { (viewModel.race.value as Race?)?.name == "Marathon" }
        assertFalse(sheet.isVisible)

        // The markers button draws the Marathon's POIs (with its timing loops as POIs) on the map, over its highlights;
        // a tap on the first-aid marker selects its POI.
        StandIn.tap(tracking.requireView(), "Points of interest")
        val map = tracking.googleMap!!
        val poiMarkers = { map.markers.filter { it.tag is Poi && it !in tracking.mapMarkers!!.highlightMarkers } }
        waitFor { poiMarkers().any { it.title == "First aid" } }
        map.onMarkerClickListener.onMarkerClick(poiMarkers().first { it.title == "First aid" })
        waitFor { sheet.isVisible }
        assertTrue(sheet.isVisible)
        assertEquals("First aid", sheet.findViewById<TextView>(R.id.name)!!.text.toString())

        // No POI: the sheet goes again; the markers button takes the POI markers off.
        viewModel.selectPoi(null)
        waitFor { !sheet.isVisible }
        assertFalse(sheet.isVisible)
        StandIn.tap(tracking.requireView(), "Points of interest")
        assertTrue(poiMarkers().isEmpty())
    }
}
