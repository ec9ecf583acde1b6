package nu.veldezo.event_core.feature.participants

import nu.veldezo.event_core.data.model.Participant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/** The participant search of the open event: the typed text finds participants by name or number. */
class SearchParticipantsScreenTest : StandInTest() {

    @Test
    fun typedTextFindsParticipantsByNameOrNumber() {
        val main = StandIn.openSampleEvent()
        // No screen of the build opens the search, nor has the navigation graph a destination for
        // it: it is shown in the event's navigation host, where a destination would be.
        val navHost = main.supportFragmentManager.fragments.first()
        navHost.childFragmentManager.beginTransaction().replace(navHost.id, SearchParticipantsFragment()).commitNow()
        val screen = navHost.childFragmentManager.fragments.filterIsInstance<SearchParticipantsFragment>().single()
        val names = { screen.loadStateAdapter.currentList.filterIsInstance<Participant>().map { it.name } }

        // A name part, in any case, across the races.
        screen.binding.searchInput.setText("DE")
        waitFor { names().isNotEmpty() && screen.binding.swipeRefresh.isRefreshing == false }
        assertEquals(listOf("Lotte de Vries", "Eva Mulder", "Sanne Dekker", "Lars de Boer"), names())
        waitFor { "Lars de Boer" in texts(screen.binding.recycler) }
        assertTrue("Lotte de Vries" in texts(screen.binding.recycler))

        // A start number: the new text replaces the results.
        screen.binding.searchInput.setText("203")
        waitFor { names() == listOf("Fleur van Dijk") }
        assertEquals(listOf("Fleur van Dijk"), names())
    }
}
