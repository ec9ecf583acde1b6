package nu.veldezo.event_core.feature.events_list

import android.view.View
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/**
 * The overview's action button opens the list of all events: it shows the sample event from the
 * stand-in server, and a tap on its row opens the event's detail sheet.
 */
class EventsListScreenTest : StandInTest() {

    @Test
    fun actionButtonListsTheSampleEventAndItsRowOpensTheDetail() {
        val main = StandIn.startMain()
        val nav = main.getNavController()
        waitFor { nav.currentDestination?.id == R.id.events_overview && main.findViewById<View>(R.id.action_button) != null }

        StandIn.tap(main.window.decorView, "All events")
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.primaryNavigationFragment is EventsListFragment }
        // The overview's list has the same id: the list is read from the screen's own binding.
        val list = (host.primaryNavigationFragment as EventsListFragment).binding.listRecyclerView
        waitFor { "Riverbend Marathon 2026" in texts(list) }
        assertEquals(R.id.eventsListFragment, nav.currentDestination?.id)
        assertTrue("Riverbend Marathon 2026" in texts(list))

        // A tap on the row opens the detail sheet of the event.
        list.getChildAt(0).performClick()
        waitFor { nav.currentDestination?.id == R.id.eventDetailBottomSheetFragment }
        assertEquals(R.id.eventDetailBottomSheetFragment, nav.currentDestination?.id)
        assertEquals(4817L, nav.currentBackStackEntry!!.arguments!!.getLong("eventId"))
    }
}
