package nu.veldezo.event_core.feature.main

import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import listeners.ActiveEventListener
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.race_finish.RaceFinishDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor
import java.time.Duration

/** The main activity's own events: network errors, and the race finish of the user's participant. */
class MainActivityEventsTest : StandInTest() {

    /** The event reload of a resume meets a server error: a breaking code opens the circuit breaker, another shows the snackbar. */
    @Test
    fun aBreakingCodeOpensTheCircuitBreakerAndAPlainErrorTheSnackbar() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()

        StandIn.server.failRequests(503, "Service unavailable")
        main.mainViewModel.checkEvent(ActiveEventListener(main))
        waitFor { nav.currentDestination?.id == R.id.circuitBreakerDialogFragment }
        assertEquals(R.id.circuitBreakerDialogFragment, nav.currentDestination?.id)
        nav.popBackStack()

        StandIn.server.failRequests(500, "The timing server is down")
        main.mainViewModel.checkEvent(ActiveEventListener(main))
        waitFor { main.errorSnackbar.snackbar.isShownOrQueued }
        StandIn.server.failRequests(0, null)
        assertTrue(main.errorSnackbar.snackbar.isShownOrQueued)
        assertEquals("The timing server is down", main.errorSnackbar.binding.message.text.toString())
        assertEquals(R.id.timeline, nav.currentDestination?.id)
    }

    /** The bar: the ranking tab opens the rankings, which show the bar's ranking item, and the timeline tab hides it again. */
    @Test
    fun theRankingTabOpensTheRankingsWithTheBarsRankingItem() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        assertEquals(View.GONE, main.binding.menuItemRanking.visibility)
        main.findViewById<View>(R.id.ranking_list)!!.performClick()
        waitFor { nav.currentDestination?.id == R.id.ranking_list }
        assertEquals(View.VISIBLE, main.binding.menuItemRanking.visibility)
        // Live tracking is on in the sample: the tracking item shows.
        assertEquals(View.VISIBLE, main.binding.menuItemTracking.visibility)
        main.findViewById<View>(R.id.timeline)!!.performClick()
        waitFor { nav.currentDestination?.id == R.id.timeline }
        assertEquals(View.GONE, main.binding.menuItemRanking.visibility)
    }

    /** With the start number of a finished participant, the race finish dialog shows once, not again on the next start. */
    @Test
    fun theRaceFinishOfTheUsersParticipantShowsOnce() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        // Sanne Dekker (start number 201) finished the half marathon in the sample.
        runBlocking { main.mainViewModel.profileRepository.connectStartNumber("201") }
        main.mainViewModel.viewModelScope.launch { main.mainViewModel.refresh() }
        waitFor { nav.currentDestination?.id == R.id.raceFinishDialogFragment }
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.fragments.any { it is RaceFinishDialogFragment && it.view != null } }
        val dialog = host.fragments.filterIsInstance<RaceFinishDialogFragment>().single()
        waitFor { dialog.binding.participantName.text.isNotEmpty() }
        assertEquals("Sanne Dekker", dialog.binding.participantName.text.toString())
        dialog.binding.actionButton.performClick()
        waitFor { nav.currentDestination?.id == R.id.timeline }

        // The app started again: the profile loads with the same participant, and no dialog follows.
        val again = StandIn.startMain()
        waitFor { again.mainViewModel.participant.value != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(50007L, again.mainViewModel.participant.value?.id)
        assertNotEquals(R.id.raceFinishDialogFragment, again.getNavController().currentDestination?.id)
        // The server outlives the test: the next test of the class starts without a participant.
        runBlocking { again.mainViewModel.profileRepository.disconnectStartNumber() }
    }
}
