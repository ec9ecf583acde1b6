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
 * Typing in the event search finds the sample event on the stand-in server by its city; a query
 * without a match empties the list, and a tap on a result opens the event's detail sheet.
 */
class SearchEventsScreenTest : StandInTest() {

    @Test
    fun typedTextFindsTheSampleEventAndAResultOpensTheDetail() {
        val main = StandIn.startMain()
        val nav = main.getNavController()
        waitFor { nav.currentDestination?.id == R.id.events_overview }

        // The graph has no destination for the search and no code opens it: it is shown in the
        // navigation host over the overview, where it finds the app's navigation controller.
        val navHost = main.supportFragmentManager.fragments.first()
        val search = SearchEventsFragment()
        navHost.childFragmentManager.beginTransaction().replace(navHost.id, search).setPrimaryNavigationFragment(search).commitNow()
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
