package nu.veldezo.event_core.feature.participants

import nl.meetmijntijd.grandmasmarathon.R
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
        // The find-participants screen's search button opens the search.
        main.getNavController().navigate(R.id.action_timeline_to_findParticipantsFragment)
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { (host.primaryNavigationFragment as? FindParticipantsFragment)?.view != null }
        (host.primaryNavigationFragment as FindParticipantsFragment).binding.searchButton.performClick()
        waitFor { (host.primaryNavigationFragment as? SearchParticipantsFragment)?.view != null }
        assertEquals(R.id.searchParticipantsFragment, main.getNavController().currentDestination?.id)
        val screen = host.primaryNavigationFragment as SearchParticipantsFragment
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
