package nu.veldezo.event_core.feature.events_filter_map

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
 * The overview's search bar opens the events map with its search field focused; the map shows a
 * marker for the sample event at its place, its sheet the events found and the presets, and a tap on the marker opens the event's detail sheet.
 */
class EventsMapScreenTest : StandInTest() {

    @Test
    fun searchBarOpensTheMapWhoseMarkerOpensTheEvent() {
        val main = StandIn.startMain()
        val nav = main.getNavController()
        waitFor { nav.currentDestination?.id == R.id.events_overview }

        main.findViewById<View>(R.id.searchBar)!!.performClick()
        waitFor { nav.currentDestination?.id == R.id.zalleVikFragment }
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.primaryNavigationFragment is ZalleVikFragment }
        val map = host.primaryNavigationFragment as ZalleVikFragment
        waitFor { map.mapHandle?.markers?.isNotEmpty() == true }

        val marker = map.mapHandle!!.markers.single()
        assertEquals("Riverbend Marathon 2026", marker.title)
        assertEquals(52.2555, marker.position.latitude, 1e-6)
        assertEquals(6.1636, marker.position.longitude, 1e-6)
        // The focus request of the overview was handled: the search field has the focus.
        waitFor { map.viewModel().focusSearch.value == false }
        assertFalse(map.viewModel().focusSearch.value!!)
        assertEquals(true, map.binding().searchBarInput.hasFocus())

        // The sheet: its title, the number of events found, the three presets and the events' rows.
        val sheet = map.binding().filterBottomSheet.root
        waitFor { "Riverbend Marathon 2026" in texts(sheet.findViewById<View>(R.id.eventsRecycler)!!) }
        val shown = texts(sheet)
        assertEquals("Events on the map", sheet.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("1 event", sheet.findViewById<TextView>(R.id.eventsAmount)!!.text.toString())
        // The presets scroll sideways; the first is shown.
        assertEquals(3, sheet.findViewById<RecyclerView>(R.id.filterPresets)!!.adapter!!.itemCount)
        assertTrue(shown.toString(), "Today" in shown)
        // The search field shows above the list sheet, beside the filter button.
        StandIn.assertReadsDown(map.binding().searchBar, sheet)
        assertTrue(map.binding().filterButton.isShown && map.binding().filterButton.height > 0)

        map.mapHandle!!.onMarkerClickListener.onMarkerClick(marker)
        waitFor { nav.currentDestination?.id == R.id.eventDetailBottomSheetFragment }
        assertEquals(R.id.eventDetailBottomSheetFragment, nav.currentDestination?.id)
        assertEquals(4817L, nav.currentBackStackEntry!!.arguments!!.getLong("eventId"))
    }
}
