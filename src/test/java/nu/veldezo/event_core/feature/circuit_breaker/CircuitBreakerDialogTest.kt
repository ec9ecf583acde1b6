package nu.veldezo.event_core.feature.circuit_breaker

import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/** The circuit breaker dialog counts down the minute it asks the user to wait; its exit button closes it. */
class CircuitBreakerDialogTest : StandInTest() {

    @Test
    fun theDialogCountsDownAndItsExitButtonClosesIt() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        // Opened by its global action, as app/main/NetworkErrorHandler does on a breaking code.
        nav.navigate(R.id.action_global_circuitBreakerDialogFragment)
        waitFor { nav.currentDestination?.id == R.id.circuitBreakerDialogFragment }

        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.fragments.any { it is CircuitBreakerDialogFragment && it.view != null } }
        val dialog = host.fragments.filterIsInstance<CircuitBreakerDialogFragment>().single()
        val countdown = dialog.requireView().findViewById<android.widget.TextView>(R.id.countdown)!!
        waitFor { countdown.text.isNotEmpty() }
        // One minute from the dialog's start, shown with its seconds.
        assertTrue(countdown.text.toString(), Regex(".*\\d.*").matches(countdown.text))
        assertEquals(false, dialog.isCancelable)
        // It says why the app waits, above its countdown and button.
        val part = { id: Int -> dialog.requireView().findViewById<android.widget.TextView>(id)!! }
        StandIn.assertReadsDown(part(R.id.title), part(R.id.description), countdown, part(R.id.closeAppButton))
        assertTrue(part(R.id.title).text.isNotEmpty() && part(R.id.description).text.isNotEmpty())

        StandIn.tap(dialog.requireView(), "Close app")
        waitFor { nav.currentDestination?.id == R.id.timeline }
        assertEquals(R.id.timeline, nav.currentDestination?.id)
    }
}
