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
 * The timetable's map: a tapped race marker shows its ticker (SwitchAdapter 10); a tap on the
 * ticker closes it (ActionDispatcher 23).
 */
class TimetableTickerTest : StandInTest() {

    @Test
    fun aTappedRaceMarkerShowsItsTickerUntilATapClosesIt() {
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
    }
}
