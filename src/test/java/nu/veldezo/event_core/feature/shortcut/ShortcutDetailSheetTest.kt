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
 * A tap on a "custom" shortcut of the list opens its detail sheet, which shows its text from the stand-in server; its button
 * opens the shortcut's link.
 */
class ShortcutDetailSheetTest : StandInTest() {

    @Test
    fun aCustomShortcutsSheetShowsItsTextAndItsButtonOpensItsLink() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        // The screens are looked up in the child fragment manager of the activity's first
        // fragment, whose primary navigation fragment is the current destination.
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        // The shortcut list's "Parking" shortcut is a custom one: a tap opens its detail sheet.
        waitFor { "INFO" in texts(main.window.decorView) }
        views(main.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "INFO" }.performClick()
        waitFor { host.primaryNavigationFragment is ShortcutListFragment }
        val list = host.primaryNavigationFragment as ShortcutListFragment
        waitFor { list.adapter.currentList.any { it.title == "Parking" } }
        // The row is found by title in the adapter's list; findViewHolderForAdapterPosition gives
        // null for a row not laid out, which the !! turns into a failure.
        val position = list.adapter.currentList.indexOfFirst { it.title == "Parking" }
        list.binding.rvShortcuts.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitFor { nav.currentDestination?.id == R.id.shortcutDetailBottomSheetFragment }
        assertEquals(74L, nav.currentBackStackEntry?.arguments?.getLong("id"))
        waitFor { host.fragments.any { it is ShortcutDetailBottomSheetFragment && it.view != null } }
        val sheet = host.fragments.filterIsInstance<ShortcutDetailBottomSheetFragment>().single()
        waitFor { "Route to the car park" in texts(sheet.requireView()) }
        val shown = texts(sheet.requireView())
        assertTrue("Parking" in shown)
        assertTrue(shown.any { it.startsWith("Park at the Expo car park (Havenweg).") })

        sheet.binding.button.performClick()
        // nextStartedActivity hands back the next intent the activity started, here the one
        // started by the button's click.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://riverbend-marathon.example/parking", opened.dataString)
    }
}
