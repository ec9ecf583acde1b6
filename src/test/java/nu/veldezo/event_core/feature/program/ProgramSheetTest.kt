package nu.veldezo.event_core.feature.program

import android.widget.TextView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.views
import stubserver.StandIn.waitFor

/** The timeline's "Programme" shortcut opens the programme sheet, which lists the sample event's races. */
class ProgramSheetTest : StandInTest() {

    @Test
    fun theProgrammeListsTheEventsRaces() {
        val main = StandIn.openSampleEvent()
        val root = main.window.decorView
        val nav = main.getNavController()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager

        // As a tap does: the timeline's shortcuts list, then its "Programme" shortcut.
        waitFor { "INFO" in texts(root) }
        views(root).filterIsInstance<TextView>().first { it.text.toString() == "INFO" }.performClick()
        waitFor { host.primaryNavigationFragment is ShortcutListFragment }
        val list = host.primaryNavigationFragment as ShortcutListFragment
        waitFor { list.adapter.currentList.any { it.title == "Programme" } }
        val position = list.adapter.currentList.indexOfFirst { it.title == "Programme" }
        list.binding.rvShortcuts.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitFor { nav.currentDestination?.id == R.id.programBottomSheetFragment }

        waitFor { host.fragments.any { it is ProgramBottomSheetFragment } }
        val sheet = host.fragments.filterIsInstance<ProgramBottomSheetFragment>().single()
        // The sheet fetches the races from the server; its rows are ordered by start time.
        waitFor { sheet.binding.program.childCount == 3 }
        assertEquals(listOf("5 km fun run", "Marathon", "Half marathon"), texts(sheet.binding.program))
    }
}
