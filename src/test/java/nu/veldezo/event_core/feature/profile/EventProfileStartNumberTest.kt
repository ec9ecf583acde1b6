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
 * The event profile's start number: the sample participant has none ("-"), so its action row reads
 * "Connect your start number" and opens the start-number sheet; once a free number is linked there
 * the event profile shows it, and its header and action row follow the number's race.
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
        val header = { main.findViewById<TextView>(R.id.headerTitle)!!.text.toString() }
        val action = { main.findViewById<TextView>(R.id.actionText)!!.text.toString() }
        assertEquals("Ready for race day?", header())
        assertEquals("Connect your start number", action())
        StandIn.assertRoundButtonsSmall(main.window.decorView)

        main.findViewById<View>(R.id.actionContainer)!!.performClick()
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
        // Number 101 runs the Marathon, which is under way: the action row opens that race.
        waitFor { action() == "Marathon" }
        assertEquals("Good luck out there!", header())
    }
}
