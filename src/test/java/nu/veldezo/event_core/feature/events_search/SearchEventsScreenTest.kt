package nu.veldezo.event_core.feature.events_search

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
 * The events list's toolbar opens the event search; typing there finds the sample event on the
 * stand-in server by its city, a query without a match empties the list, and a tap on a result
 * opens the event's detail sheet.
 */
class SearchEventsScreenTest : StandInTest() {

    @Test
    fun typedTextFindsTheSampleEventAndAResultOpensTheDetail() {
        val main = StandIn.startMain()
        val nav = main.getNavController()
        waitFor { nav.currentDestination?.id == R.id.events_overview }

        // The overview's list of all events opens the search from its toolbar.
        StandIn.tap(main.window.decorView, "All events")
        waitFor { nav.currentDestination?.id == R.id.eventsListFragment && main.findViewById<View>(R.id.toolbar) != null }
        main.findViewById<View>(R.id.toolbar)!!.performClick()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.primaryNavigationFragment is SearchEventsFragment }
        val search = host.primaryNavigationFragment as SearchEventsFragment
        val list = search.binding.recyclerView

        search.binding.searchInput.setText("deventer")
        waitFor { "Riverbend Marathon 2026" in texts(list) }
        assertTrue("Riverbend Marathon 2026" in texts(list))
        assertEquals(View.VISIBLE, search.binding.clearButton.visibility)

        search.binding.searchInput.setText("rotterdam")
        waitFor { list.childCount == 0 }
        assertFalse("Riverbend Marathon 2026" in texts(list))

        search.binding.searchInput.setText("river")
        waitFor { list.childCount > 0 }
        list.getChildAt(0).performClick()
        waitFor { nav.currentDestination?.id == R.id.eventDetailBottomSheetFragment }
        assertEquals(R.id.eventDetailBottomSheetFragment, nav.currentDestination?.id)
        assertEquals(4817L, nav.currentBackStackEntry!!.arguments!!.getLong("eventId"))
    }
}
