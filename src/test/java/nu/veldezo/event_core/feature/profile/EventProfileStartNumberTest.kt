package nu.veldezo.event_core.feature.profile

import android.view.View
import android.widget.TextView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * The event profile's start number: the sample participant has none ("-"); the connect button opens
 * the start-number sheet, and once a free number is linked there the event profile shows it.
 */
class EventProfileStartNumberTest : StandInTest() {

    @Test
    fun connectButtonOpensTheSheetAndTheLinkedNumberIsShown() {
        val main = StandIn.openSampleEvent()
        val profile = StandIn.openTab<ProfileFragment>(main, R.id.profile)
        waitFor { profile.childFragmentManager.findFragmentById(R.id.fragmentContainer) is EventProfileFragment }
        val startNumber = { main.findViewById<TextView>(R.id.startNumber)?.text?.toString() }
        waitFor { startNumber() == "-" }
        assertEquals("-", startNumber())

        main.findViewById<View>(R.id.connectStartNrButton)!!.performClick()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.fragments.filterIsInstance<ProfileStartNumberBottomSheetFragment>().firstOrNull()?.isResumed == true }
        val sheet = host.fragments.filterIsInstance<ProfileStartNumberBottomSheetFragment>().first()
        assertEquals(R.id.profileStartNumberBottomSheetFragment, main.getNavController().currentDestination?.id)

        // The sheet links 101; the stored profile now carries it and the event profile shows it.
        sheet.binding.lookupButton.performClick()
        (sheet.binding.lookupContainer.searchField as TextView).text = "101"
        sheet.binding.connectButton.performClick()
        waitFor { startNumber() == "101" }
        assertEquals("101", startNumber())
    }
}
