package nu.veldezo.event_core.feature.saved_events

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.meetmijntijd.grandmasmarathon.R
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/**
 * The saved events tab lists the profile's favourite events from the stand-in server with their
 * count; a tap on a row opens the event's detail sheet.
 */
class SavedEventsScreenTest : StandInTest() {

    @Test
    fun savedEventsTabListsTheFavouriteEventAndItsRowOpensTheDetail() {
        // The sample event is a favourite of the profile on the server.
        OkHttpClient().newCall(Request.Builder().url(StandIn.server.baseUrl() + "events/4817/favourite").put(ByteArray(0).toRequestBody()).build()).execute().close()
        val main = StandIn.startMain()
        val nav = main.getNavController()
        waitFor { nav.currentDestination?.id == R.id.events_overview }

        // The bottom navigation's saved events item (without an event: events, saved, profile).
        waitFor { main.findViewById<View>(R.id.saved_events)?.isShown == true }
        main.findViewById<View>(R.id.saved_events)!!.performClick()
        // The tab's own views (the overview below it has a list of the same id).
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        val screen = { host.fragments.filterIsInstance<SavedEventsFragment>().firstOrNull()?.view }
        waitFor { screen()?.findViewById<RecyclerView>(R.id.recycler)?.let { "Riverbend Marathon 2026" in texts(it) } == true }
        assertEquals(R.id.saved_events, nav.currentDestination?.id)
        assertEquals("1 event saved", screen()!!.findViewById<TextView>(R.id.eventsAmount)!!.text.toString())
        assertFalse(screen()!!.findViewById<View>(R.id.emptyState)!!.visibility == View.VISIBLE)

        screen()!!.findViewById<RecyclerView>(R.id.recycler)!!.getChildAt(0).performClick()
        waitFor { nav.currentDestination?.id == R.id.eventDetailBottomSheetFragment }
        assertEquals(R.id.eventDetailBottomSheetFragment, nav.currentDestination?.id)
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getLong("eventId") == 4817L)
    }
}
