package nu.veldezo.event_core.feature.participants

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import event.participants.ui.ParticipantComposeViewHolder
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.semanticsNodes
import stubserver.StandIn.waitFor

/**
 * The timeline's find-participants screen: race chips, the participants of the chosen race, and a
 * tap on one opens its detail sheet.
 */
class FindParticipantsScreenTest : StandInTest() {

    @Test
    fun aRaceChipListsItsParticipantsAndATapOpensOne() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        nav.navigate(R.id.action_timeline_to_findParticipantsFragment)
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { (host.primaryNavigationFragment as? FindParticipantsFragment)?.view != null }
        val screen = host.primaryNavigationFragment as FindParticipantsFragment
        val names = { screen.participantAdapter.currentList.filterIsInstance<Participant>().map { it.name } }

        // All races at first, paged by five: the row after the first page asks for the next one
        // once it is scrolled into view, as a user scrolls down.
        waitFor { screen.raceAdapter.currentList.size == 3 && names().size >= 5 }
        screen.binding.recycler.scrollToPosition(screen.participantAdapter.itemCount - 1)
        waitFor { names().size >= 10 }
        screen.binding.recycler.scrollToPosition(0)
        assertEquals(listOf("5 km fun run", "Marathon", "Half marathon"), screen.raceAdapter.currentList.map { it.race.name })
        assertEquals(listOf("Lotte de Vries", "Daan Bakker", "Noor Visser", "Pieter Smit", "Eva Mulder", "Ruben Hendriks"), names().take(6))
        // Lotte's row, racing: 30 km of the marathon's 42.2 km.
        fun rowTexts(position: Int) = ((screen.binding.recycler.findViewHolderForAdapterPosition(position) as ParticipantComposeViewHolder?)
            ?.composeView?.getChildAt(0) as ViewRootForTest?)?.let { semanticsNodes(it.semanticsOwner.rootSemanticsNode) }.orEmpty()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        waitFor { "Racing: 30.0 km of 42.2 km" in rowTexts(0) }
        assertTrue(rowTexts(0).toString(), "Racing: 30.0 km of 42.2 km" in rowTexts(0))

        // The fun run's chip: its three participants, the chip marked.
        screen.raceAdapter.listener(screen.raceAdapter.currentList.first { it.race.name == "5 km fun run" }.race)
        waitFor { names() == listOf("Femke Peters", "Lars de Boer", "Iris Willems") }
        assertEquals(listOf("Femke Peters", "Lars de Boer", "Iris Willems"), names())
        assertEquals(listOf("5 km fun run"), screen.raceAdapter.currentList.filter { it.selected }.map { it.race.name })

        // A tap on a row opens the participant's detail sheet.
        waitFor { screen.binding.recycler.findViewHolderForAdapterPosition(1) != null }
        val row = screen.binding.recycler.findViewHolderForAdapterPosition(1) as ParticipantComposeViewHolder
        row.onItemClick(screen.participantAdapter.currentList[1])
        waitFor { nav.currentDestination?.id == R.id.participantDetailBottomSheetFragment }
        assertEquals(R.id.participantDetailBottomSheetFragment, nav.currentDestination?.id)
        assertEquals(50013L, nav.currentBackStackEntry!!.arguments!!.getLong("participantId"))
        assertEquals(303L, nav.currentBackStackEntry!!.arguments!!.getLong("raceId"))
    }
}
