package nu.veldezo.event_core.feature.events_filter_map.filter

import android.view.View
import android.widget.TextView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.views
import stubserver.StandIn.waitFor

/**
 * The event filter sheet, opened by the events map's filter button: its title and sections with
 * their words, a sport picked in the sport section, reset with its confirmation, and apply, which
 * saves the filter and closes the sheet.
 */
class EventFilterSheetTest : StandInTest() {

    @Test
    fun aPickedSportIsSavedByApply() {
        val main = StandIn.startMain()
        val nav = main.getNavController()
        waitFor { nav.currentDestination?.id == R.id.events_overview }
        main.findViewById<View>(R.id.searchBar)!!.performClick()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { (host.primaryNavigationFragment as? ZalleVikFragment)?.view != null }
        StandIn.tap(host.primaryNavigationFragment!!.requireView(), "Filters")
        waitFor { host.fragments.any { it is EventFilterBottomSheetFragment && it.view != null } }
        val sheet = host.fragments.filterIsInstance<EventFilterBottomSheetFragment>().single()
        waitFor { sheet.adapter.currentList.isNotEmpty() }
        assertEquals(listOf(EventFilterKey.SPORT, EventFilterKey.DATE, EventFilterKey.COUNTRY, EventFilterKey.DISTANCE, EventFilterKey.STATE),
            sheet.adapter.currentList.map { it.key })
        ShadowLooper.idleMainLooper()
        val words = texts(sheet.requireView())
        listOf("Filter events", "Sport", "Date", "Country", "Distance", "Finished events only", "Show events")
            .forEach { assertTrue("$it in $words", it in words) }
        assertEquals("Filter events", sheet.requireView().findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Show events", sheet.binding.apply.text.toString())
        // Nothing is filtered yet, so there is nothing to reset.
        assertEquals(View.INVISIBLE, sheet.binding.filterReset.visibility)

        // The sport header opens the app's sports; a tap on a row picks that sport.
        views(sheet.requireView()).first { it.id == R.id.sportHeader }.performClick()
        val running = { views(sheet.requireView()).firstOrNull { it is TextView && it.text == "Running" } }
        waitFor { running() != null }
        (running()!!.parent as View).performClick()
        waitFor { sheet.binding.filterReset.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, sheet.binding.filterReset.visibility)

        // Reset asks first; its OK empties the filter.
        sheet.binding.filterReset.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_1_button)!!.performClick()
        waitFor { sheet.binding.filterReset.visibility == View.INVISIBLE }
        assertEquals(View.INVISIBLE, sheet.binding.filterReset.visibility)
        views(sheet.requireView()).first { it.id == R.id.sportHeader }.performClick()
        waitFor { running() != null }
        (running()!!.parent as View).performClick()
        waitFor { sheet.binding.filterReset.visibility == View.VISIBLE }

        // Apply saves the filter and closes the sheet.
        val saved = sheet.viewModel.eventFilterRepository.observeFilter().apply { observeForever { } }
        sheet.binding.apply.performClick()
        waitFor { nav.currentDestination?.id == R.id.zalleVikFragment && saved.value != null }
        assertEquals(R.id.zalleVikFragment, nav.currentDestination?.id)
        assertEquals(mapOf("sport" to "RUNNING"), saved.value)
    }
}
