package nu.veldezo.event_core.feature.event_detail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.events.overview.EventsOverviewAdapter
import app.feature.dispatch.ProfileUpdateObserver
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventCategoryCollection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.views
import stubserver.StandIn.waitFor

/** A tap on the sample event's row in the overview opens its detail sheet; "Join event" opens the event. */
class EventDetailSheetTest : StandInTest() {

    @Test
    fun rowOpensTheSheetAndJoinOpensTheEvent() {
        val main = StandIn.startMain()
        val list = main.findViewById<RecyclerView>(R.id.recycler)!!
        val adapter = list.adapter as EventsOverviewAdapter
        waitFor { adapter.currentList.any { it is EventCategoryCollection } }
        list.scrollToPosition(adapter.currentList.indexOfFirst { c -> c is EventCategoryCollection && c.items.any { it.name == NAME } })
        val row = { views(main.window.decorView).firstOrNull { (it as? TextView)?.id == R.id.name && it.text == NAME }?.parent as View? }
        waitFor { row() != null }
        row()!!.performClick()

        val nav = main.getNavController()
        waitFor { nav.currentDestination?.id == R.id.eventDetailBottomSheetFragment }
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.fragments.any { it is EventDetailBottomSheetFragment && it.view != null } }
        val sheet = host.fragments.filterIsInstance<EventDetailBottomSheetFragment>().single()
        waitFor { NAME in texts(sheet.requireView()) }
        // The sample event, live now, as the stand-in server serves it.
        val shown = texts(sheet.requireView())
        listOf(NAME, "Deventer", "Sunday 4 October 2026", "A flat course along the river and through the old town.", "Half marathon", "Live now", "14", "Join event")
            .forEach { assertTrue(it, it in shown) }

        // The footer follows the event's app and results: another app's event sends to the Play
        // Store, an event of this app (147) with results to them; otherwise it joins the event.
        val event = sheet.viewModel.event.value!!
        val footer = { e: Event -> ProfileUpdateObserver(29, sheet).onChanged(e); sheet.binding.footerButton.text.toString() }
        assertEquals("Download the app", footer(event.copy(application = Event.Application(12))))
        assertEquals("View results", footer(event.copy(resultsUrl = "https://riverbend-marathon.example/results")))
        assertEquals("Join event", footer(event))

        // The footer button of a live event opens it in the app, on its timeline (welcome overlay first).
        sheet.binding.footerButton.performClick()
        waitFor { nav.currentDestination?.id == R.id.imageOverlayFragment }
        assertEquals(R.id.imageOverlayFragment, nav.currentDestination?.id)
    }

    companion object {
        const val NAME = "Riverbend Marathon 2026"
    }
}
