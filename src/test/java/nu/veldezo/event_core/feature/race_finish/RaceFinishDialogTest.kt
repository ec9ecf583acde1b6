package nu.veldezo.event_core.feature.race_finish

import androidx.test.platform.app.InstrumentationRegistry
import directions.ConnectStartNumberAction
import navigation.RaceFinishDirections
import navigation.navigateSafely
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * The race finish dialog as the app opens it for a followed participant who finished
 * (RaceFinishDirections with the participant's id): it shows the participant and their race, and
 * its action button closes it. The profile's own participant passing her race's finish loop on the
 * stand-in server is shown the dialog once the app comes back to the foreground.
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

    @Test
    fun theUsersParticipantPassingTheFinishLoopIsShownTheDialog() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager

        // Lotte de Vries's start number connected in the start-number sheet.
        nav.navigate(ConnectStartNumberAction())
        waitFor { host.fragments.filterIsInstance<ProfileStartNumberBottomSheetFragment>().firstOrNull()?.isResumed == true }
        val sheet = host.fragments.filterIsInstance<ProfileStartNumberBottomSheetFragment>().first()
        sheet.binding.startNumberLayout.edit.setText("101")
        sheet.binding.connectButton.performClick()
        waitFor { sheet.binding.title.text.toString() == main.getString(R.string.profile_setup_start_number_connected_title) }
        sheet.binding.connectButton.performClick()
        waitFor { host.fragments.none { it is ProfileStartNumberBottomSheetFragment } && main.mainViewModel.participant.value?.id == 50001L }

        // She passes the marathon's finish loop at 13:05:40; the app learns of it as it comes back
        // to the foreground.
        StandIn.server.addPassing(50001L, 3015L, "2026-10-04T13:05:40+02:00")
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(main)
        instrumentation.callActivityOnResume(main)
        waitFor { host.fragments.any { it is RaceFinishDialogFragment && it.view != null } }
        val dialog = host.fragments.filterIsInstance<RaceFinishDialogFragment>().single()
        waitFor { dialog.binding.participantName.text.isNotEmpty() }
        assertEquals("Lotte de Vries", dialog.binding.participantName.text.toString())
        assertEquals("Marathon", dialog.binding.raceName.text.toString())
    }
}
