package nu.veldezo.event_core.feature.shortcut

import android.content.Intent
import android.widget.TextView
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.views
import stubserver.StandIn.waitFor

/**
 * The "see all" of the timeline's shortcuts opens the shortcut list, which shows the sample
 * event's shortcuts; a tapped shortcut opens what its type names: a link or the programme.
 */
class ShortcutListScreenTest : StandInTest() {

    @Test
    fun theTimelinesShortcutsListThemAllAndOpenEachByItsType() {
        val main = StandIn.openSampleEvent()
        val root = main.window.decorView
        val nav = main.getNavController()

        // The shortcuts' section header on the timeline leads to the whole list.
        waitFor { "INFO" in texts(root) }
        views(root).filterIsInstance<TextView>().first { it.text.toString() == "INFO" }.performClick()
        waitFor { nav.currentDestination?.id == R.id.shortcutListFragment }
        waitFor { "Where to park on Sunday" in texts(root) }
        val shown = texts(root)
        assertTrue(listOf("Programme", "Start times of all races", "Course map", "Contact", "Parking").all { it in shown })

        val list = main.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment as ShortcutListFragment
        fun tap(title: String) {
            val position = list.adapter.currentList.indexOfFirst { it.title == title }
            list.binding.rvShortcuts.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }

        // A "direct_url" shortcut opens its link outside the app.
        tap("Course map")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://riverbend-marathon.example/course.pdf", opened.dataString)

        // A "program" shortcut opens the programme.
        tap("Programme")
        waitFor { nav.currentDestination?.id == R.id.programBottomSheetFragment }
        assertEquals(R.id.programBottomSheetFragment, nav.currentDestination?.id)
    }
}
