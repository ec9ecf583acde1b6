package nu.veldezo.event_core.feature.contact

import android.view.View
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/** The contact sheet of the open event shows the organiser's address, phone and e-mail from the stand-in server. */
class ContactSheetTest : StandInTest() {

    @Test
    fun theContactSheetShowsTheOrganisersDetails() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        // ListShortcut gives a "contact" shortcut no directions, so a tap on the sample's
        // "Contact" shortcut does nothing: the sheet is opened by its destination.
        nav.navigate(R.id.contactBottomSheetFragment)
        waitFor { nav.currentDestination?.id == R.id.contactBottomSheetFragment }

        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.fragments.any { it is ContactBottomSheetFragment && it.view != null } }
        val sheet = host.fragments.filterIsInstance<ContactBottomSheetFragment>().single()
        waitFor { "Riverbend Marathon Foundation" in texts(sheet.requireView()) }
        val shown = texts(sheet.requireView())
        assertTrue("Havenweg 12" in shown)
        assertTrue("7411 AB Deventer" in shown)
        assertTrue("+31 570 000 000" in shown)
        assertTrue("info@riverbend-marathon.example" in shown)
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.phoneContainer)!!.visibility)
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.loader)!!.visibility)
    }
}
