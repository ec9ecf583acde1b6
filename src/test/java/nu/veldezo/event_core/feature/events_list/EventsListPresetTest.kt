package nu.veldezo.event_core.feature.events_list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.events.overview.EventsOverviewAdapter
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.CountryCount
import nu.veldezo.event_core.data.model.EventFilterPresetFinished
import nu.veldezo.event_core.data.model.EventFilterPresetToday
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.SportCount
import nu.veldezo.event_core.feature.events_overview.model.EventsOverviewHeaderType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.views
import stubserver.StandIn.waitFor

/**
 * The overview's sport counts, sections and countries of the sample event (live now, so under
 * "Today"); the section's header opens the events list with its preset, and another preset filters
 * the list.
 */
class EventsListPresetTest : StandInTest() {

    @Test
    fun todayHeaderOpensTheListWithItsPresetAndFinishedEmptiesIt() {
        val main = StandIn.startMain()
        val list = main.findViewById<RecyclerView>(R.id.recycler)!!
        val adapter = list.adapter as EventsOverviewAdapter
        waitFor { EventsOverviewHeaderType.TODAY in adapter.currentList }
        assertEquals(listOf(EventsOverviewHeaderType.SPORTS, EventsOverviewHeaderType.TODAY), adapter.currentList.filterIsInstance<EventsOverviewHeaderType>())
        assertTrue(listOf(SportCount(Sport.RUNNING, 1), SportCount(Sport.WALKING, 1)) in adapter.currentList)
        // The countries come last, below the fold: the user scrolls down to them.
        assertTrue(listOf(CountryCount("nl", 1)) in adapter.currentList)
        list.scrollToPosition(adapter.currentList.lastIndex)
        waitFor { "Netherlands" in texts(list) }
        assertTrue("Netherlands" in texts(list))
        list.scrollToPosition(adapter.currentList.indexOf(EventsOverviewHeaderType.TODAY))

        // A tap on the "Today" header (it has an arrow) opens the list with the today preset.
        val today = main.getString(R.string.events_overview_header_today)
        waitFor { views(main.window.decorView).any { it.id == R.id.text && (it as TextView).text == today } }
        (views(main.window.decorView).first { it.id == R.id.text && (it as TextView).text == today }.parent as View).performClick()
        val nav = main.getNavController()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.primaryNavigationFragment is EventsListFragment }
        val screen = host.primaryNavigationFragment as EventsListFragment
        waitFor { "Riverbend Marathon 2026" in texts(screen.binding.listRecyclerView) && screen.itemAdapter.items.any { it.selected } }
        assertEquals(R.id.eventsListFragment, nav.currentDestination?.id)
        assertEquals(listOf(EventFilterPresetToday), screen.itemAdapter.items.filter { it.selected }.map { it.preset })

        // The "Finished" chip: the live sample event is not among the finished ones.
        val finished = screen.itemAdapter.items.indexOfFirst { it.preset == EventFilterPresetFinished }
        // The chips are as wide as the list: the user scrolls them to "Finished" first.
        screen.binding.eventRecyclerView.scrollToPosition(finished)
        waitFor { screen.binding.eventRecyclerView.findViewHolderForAdapterPosition(finished) != null }
        screen.binding.eventRecyclerView.findViewHolderForAdapterPosition(finished)!!.itemView.performClick()
        waitFor { screen.binding.listRecyclerView.childCount == 0 && screen.itemAdapter.items[finished].selected }
        assertEquals(0, screen.binding.listRecyclerView.childCount)
        assertEquals(listOf(EventFilterPresetFinished), screen.itemAdapter.items.filter { it.selected }.map { it.preset })
    }
}
