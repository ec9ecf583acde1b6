package nu.veldezo.event_core.feature.shortcut

import android.content.Intent
import android.os.Bundle
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/**
 * The detail sheet of a "custom" shortcut shows its text from the stand-in server; its button
 * opens the shortcut's link.
 */
class ShortcutDetailSheetTest : StandInTest() {

    @Test
    fun aCustomShortcutsSheetShowsItsTextAndItsButtonOpensItsLink() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        // Neither the timeline nor the shortcut list leads here: ListShortcut gives "custom" and
        // "contact" shortcuts no directions, so a tap on them does nothing. The sheet is opened
        // by its destination, with the sample's "Parking" shortcut.
        waitFor { "INFO" in texts(main.window.decorView) }
        nav.navigate(R.id.shortcutDetailBottomSheetFragment, Bundle().apply { putLong("id", 74L) })
        waitFor { nav.currentDestination?.id == R.id.shortcutDetailBottomSheetFragment }

        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.fragments.any { it is ShortcutDetailBottomSheetFragment && it.view != null } }
        val sheet = host.fragments.filterIsInstance<ShortcutDetailBottomSheetFragment>().single()
        waitFor { "Route to the car park" in texts(sheet.requireView()) }
        val shown = texts(sheet.requireView())
        assertTrue("Parking" in shown)
        assertTrue(shown.any { it.startsWith("Park at the Expo car park (Havenweg).") })

        sheet.binding.button.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://riverbend-marathon.example/parking", opened.dataString)
    }
}
