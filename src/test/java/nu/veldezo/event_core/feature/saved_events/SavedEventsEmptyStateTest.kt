/*
 * Starts the app without an event and without saved events, then opens the saved tab from the
 * bottom navigation. It checks the empty state: its texts are shown, non-empty and in
 * top-to-bottom order. Its button then navigates to Explore.
 */
package nu.veldezo.event_core.feature.saved_events

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/** Without saved events the saved tab shows its empty state, whose button opens Explore. */
class SavedEventsEmptyStateTest : StandInTest() {

    @Test
    fun theEmptyStatesButtonOpensExplore() {
        val main = StandIn.startMain()
        val nav = main.getNavController()
        waitFor { nav.currentDestination?.id == R.id.events_overview }
        // Clicks the tab's view inside the bar, so the bar's own listener performs the navigation.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.findViewById<View>(R.id.saved_events)!!.performClick()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        // Looked up again on each call, because the fragment and its view only exist once
        // navigation settles; until then this returns null.
        val button = { host.fragments.filterIsInstance<SavedEventsFragment>().firstOrNull()?.view?.findViewById<TextView>(R.id.emptyStateButton) }
        waitFor { button()?.isShown == true }
        assertEquals("Explore events", button()!!.text.toString())
        // The screen's title, and a title and a line that say what the empty list is about.
        val text = { id: Int -> button()!!.rootView.findViewById<TextView>(id)!! }
        // Checks the order title, then description, then button.
        StandIn.assertReadsDown(text(R.id.emptyStateTitle), text(R.id.emptyStateDescription), button()!!)
        assertTrue(listOf(R.id.screenTitle, R.id.emptyStateTitle, R.id.emptyStateDescription).all { text(it).isShown && text(it).text.isNotEmpty() })
        button()!!.performClick()
        waitFor { nav.currentDestination?.id == R.id.explore }
        assertEquals(R.id.explore, nav.currentDestination?.id)
    }
}
