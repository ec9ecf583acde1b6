package nu.veldezo.event_core.feature.timetable

import android.widget.TextView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.program.ProgramBottomSheetFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import nu.veldezo.event_core.data.model.Race
import stubserver.StandIn.semanticsNodes
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.views
import stubserver.StandIn.waitFor

/**
 * A race tapped in the programme opens its timetable: the race's name, date and rows (a start
 * and each split loop, with the times the race's average speed gives); its button opens the
 * live-tracking map on the race and the back button returns. A race marker tapped on its map shows
 * the race's ticker until a tap closes it.
 */
class TimetableScreenTest : StandInTest() {

    @Test
    fun aProgrammeRaceShowsItsTimetable() {
        val main = StandIn.openSampleEvent()
        val root = main.window.decorView
        val nav = main.getNavController()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager

        // The timeline's shortcuts, their "Programme", then the marathon's row, as taps do.
        waitFor { "INFO" in texts(root) }
        views(root).filterIsInstance<TextView>().first { it.text.toString() == "INFO" }.performClick()
        waitFor { host.primaryNavigationFragment is ShortcutListFragment }
        val list = host.primaryNavigationFragment as ShortcutListFragment
        waitFor { list.adapter.currentList.any { it.title == "Programme" } }
        list.binding.rvShortcuts.findViewHolderForAdapterPosition(list.adapter.currentList.indexOfFirst { it.title == "Programme" })!!.itemView.performClick()
        waitFor { host.fragments.any { it is ProgramBottomSheetFragment } }
        val sheet = host.fragments.filterIsInstance<ProgramBottomSheetFragment>().single()
        waitFor { sheet.binding.program.childCount == 3 }
        sheet.binding.program.findViewHolderForAdapterPosition(sheet.programAdapter.currentList.indexOfFirst { it.name == "Marathon" })!!.itemView.performClick()
        waitFor { host.primaryNavigationFragment is TimetableFragment }
        val timetable = host.primaryNavigationFragment as TimetableFragment
        assertEquals(R.id.timetableFragment, nav.currentDestination?.id)

        waitFor { timetable.binding.recycler.childCount == 5 }
        assertEquals("Marathon", timetable.binding.raceName.text.toString())
        assertTrue(timetable.binding.raceDate.text.contains("2026"))
        val rows = texts(timetable.binding.recycler)
        assertTrue(listOf("Start", "09:30", "10 km", "Estimated arrival - 00:53:45", "10:23", "30 km").all { it in rows })

        // A tapped race marker shows its ticker (SwitchAdapter 10); a tap on it closes it (ActionDispatcher 23).
        fun nodes() = (timetable.binding.requestedDetailList.getChildAt(0) as ViewRootForTest?)
            ?.let { semanticsNodes(it.semanticsOwner.rootSemanticsNode) }.orEmpty()
        fun ticker() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        waitFor { timetable.map?.markers?.any { it.tag is Race } == true }
        val map = timetable.map!!
        map.onMarkerClickListener.onMarkerClick(map.markers.first { (it.tag as? Race)?.name == "Marathon" })
        waitFor { "Marathon" in ticker() }
        assertTrue("Marathon" in ticker())
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { ticker().isEmpty() }
        assertEquals(emptyList<String>(), ticker())

        // The live-tracking button opens the map on this race; back there, the back button returns
        // to the shortcuts (the programme sheet closed when the timetable opened).
        StandIn.tap(timetable.requireView(), "Share")
        waitFor { nav.currentDestination?.id == R.id.tracking }
        assertEquals(301L, nav.currentBackStackEntry?.arguments?.getLong("raceId"))
        nav.popBackStack()
        waitFor { host.primaryNavigationFragment is TimetableFragment && (host.primaryNavigationFragment as TimetableFragment).view != null }
        StandIn.tap((host.primaryNavigationFragment as TimetableFragment).requireView(), "Back")
        waitFor { nav.currentDestination?.id != R.id.timetableFragment }
        assertEquals(R.id.shortcutListFragment, nav.currentDestination?.id)
    }
}
