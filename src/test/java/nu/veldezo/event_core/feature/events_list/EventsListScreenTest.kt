package nu.veldezo.event_core.feature.events_list

import android.view.View
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.eventapp.EventApplication
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StandIn
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/**
 * The overview's action button opens the list of all events: it shows the sample event from the
 * stand-in server, and a tap on its row opens the event's detail sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EventApplication::class)
class EventsListScreenTest {

    @Before
    @After
    fun closeEvent() = StandIn.closeEvent()

    @Test
    fun actionButtonListsTheSampleEventAndItsRowOpensTheDetail() {
        val main = StandIn.startMain()
        val nav = main.getNavController()
        waitFor { nav.currentDestination?.id == R.id.events_overview && main.findViewById<View>(R.id.action_button) != null }

        main.findViewById<View>(R.id.action_button)!!.performClick()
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

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = StandIn.start()

        @JvmStatic
        @AfterClass
        fun stopServer() = StandIn.stop()
    }
}
