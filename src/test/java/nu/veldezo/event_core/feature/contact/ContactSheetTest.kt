package nu.veldezo.event_core.feature.contact

import android.view.View
import android.widget.TextView
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.views
import stubserver.StandIn.waitFor

/** The shortcut list's "Contact" opens the contact sheet of the open event, which shows the organiser's address, phone and e-mail from the stand-in server. */
class ContactSheetTest : StandInTest() {

    @Test
    fun theContactSheetShowsTheOrganisersDetails() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        // Fragments that navigation opens live in the child fragment manager of the activity's
        // first fragment, the nav host.
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        // The shortcut list's "Contact" shortcut opens the sheet.
        waitFor { "INFO" in texts(main.window.decorView) }
        views(main.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "INFO" }.performClick()
        waitFor { host.primaryNavigationFragment is ShortcutListFragment }
        val list = host.primaryNavigationFragment as ShortcutListFragment
        // The shortcut list fills asynchronously, so the test waits until the adapter holds a
        // "Contact" item.
        waitFor { list.adapter.currentList.any { it.title == "Contact" } }
        val position = list.adapter.currentList.indexOfFirst { it.title == "Contact" }
        // `findViewHolderForAdapterPosition` returns null for a row that is not laid out, in which
        // case `!!` fails the test.
        list.binding.rvShortcuts.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitFor { nav.currentDestination?.id == R.id.contactBottomSheetFragment }

        waitFor { host.fragments.any { it is ContactBottomSheetFragment && it.view != null } }
        val sheet = host.fragments.filterIsInstance<ContactBottomSheetFragment>().single()
        // The organiser's name appears only after the sheet has loaded its data.
        waitFor { "Riverbend Marathon Foundation" in texts(sheet.requireView()) }
        val shown = texts(sheet.requireView())
        assertTrue("Havenweg 12" in shown)
        assertTrue("7411 AB Deventer" in shown)
        assertTrue("+31 570 000 000" in shown)
        assertTrue("info@riverbend-marathon.example" in shown)
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.phoneContainer)!!.visibility)
        // Once the data is shown, the loader is gone.
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.loader)!!.visibility)
    }
}
