package nu.veldezo.event_core.feature.tracking

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import kotlinx.coroutines.runBlocking
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Race
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The POI sheet of the live-tracking map: hidden without a POI; a POI picked for the map (the
 * "key_selected_poi" result that a POI list sends, as a tap on its marker selects it) shows its name.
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

        // The Marathon's POIs arrive from the stand-in server with the race's markers.
        waitFor { runBlocking { viewModel.raceRepository.poiCache(301) }?.pois?.size == 3 }
        val poi = runBlocking { viewModel.raceRepository.poiCache(301) }!!.pois.first { it.name == "First aid" }
        tracking.parentFragmentManager.setFragmentResult("request_selected_poi", bundleOf("key_selected_poi" to poi))
        waitFor { sheet.isVisible }
        assertTrue(sheet.isVisible)
        assertEquals("First aid", sheet.findViewById<TextView>(R.id.name)!!.text.toString())

        // No POI: the sheet goes again.
        viewModel.selectPoi(null)
        waitFor { !sheet.isVisible }
        assertFalse(sheet.isVisible)
    }
}
