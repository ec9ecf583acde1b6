package nu.veldezo.event_core.feature.race_finish

import navigation.RaceFinishDirections
import navigation.navigateSafely
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The race finish dialog as the app opens it for a followed participant who finished
 * (RaceFinishDirections with the participant's id): it shows the participant and their race, and
 * its action button closes it.
 */
class RaceFinishDialogTest : StandInTest() {

    @Test
    fun theFinishOfAFollowedParticipantIsShownAndOkClosesIt() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()

        // Sanne Dekker finished the half marathon in the sample.
        navigateSafely(nav, RaceFinishDirections(50007))
        waitFor { nav.currentDestination?.id == R.id.raceFinishDialogFragment }
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.fragments.any { it is RaceFinishDialogFragment && it.view != null } }
        val dialog = host.fragments.filterIsInstance<RaceFinishDialogFragment>().single()
        waitFor { dialog.binding.participantName.text.isNotEmpty() }

        assertEquals("Sanne Dekker", dialog.binding.participantName.text.toString())
        assertEquals("Half marathon", dialog.binding.raceName.text.toString())
        assertEquals("Congratulations, you finished Half marathon!", dialog.binding.description.text.toString())
        assertEquals("OK", dialog.binding.actionButton.text.toString())

        dialog.binding.actionButton.performClick()
        waitFor { nav.currentDestination?.id == R.id.timeline }
        assertEquals(R.id.timeline, nav.currentDestination?.id)
    }
}
