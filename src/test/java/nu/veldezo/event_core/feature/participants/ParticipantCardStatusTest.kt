/*
 * Opens the sample event, moves to the find-participants screen and picks the half marathon's race
 * chip, then finds one participant's row in the list. It reads the text semantics of that row's
 * Compose content and checks that its status line reports a pause, polling with waitFor, because
 * loading and binding happen asynchronously.
 */
package nu.veldezo.event_core.feature.participants

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import event.participants.ui.ParticipantComposeViewHolder
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.semanticsNodes
import stubserver.StandIn.waitFor

/** The status line of a participant card (ParticipantStatusText): a paused participant shows the pause. */
@Config(qualifiers = "h1600dp")
class ParticipantCardStatusTest : StandInTest() {

    @Test
    fun aPausedParticipantsCardShowsThePause() {
        val main = StandIn.openSampleEvent()
        main.getNavController().navigate(R.id.action_timeline_to_findParticipantsFragment)
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        // navigate returns before the fragment has a view, so the test polls until the host's
        // primary fragment has one.
        waitFor { (host.primaryNavigationFragment as? FindParticipantsFragment)?.view != null }
        val screen = host.primaryNavigationFragment as FindParticipantsFragment
        // All three chips must be loaded first, or first{} would throw for lack of a half marathon
        // chip.
        waitFor { screen.raceAdapter.currentList.size == 3 }
        screen.raceAdapter.listener(screen.raceAdapter.currentList.first { it.race.name == "Half marathon" }.race)
        // This is recomputed on each call, because it is -1 until the row arrives.
        val position = { screen.participantAdapter.currentList.indexOfFirst { (it as? Participant)?.name == "Bram Jacobs" } }
        // This is empty while the row is unbound, and the null casts keep waitFor polling instead
        // of throwing.
        fun rowTexts() = ((screen.binding.recycler.findViewHolderForAdapterPosition(position()) as ParticipantComposeViewHolder?)
            ?.composeView?.getChildAt(0) as ViewRootForTest?)?.let { semanticsNodes(it.semanticsOwner.rootSemanticsNode) }.orEmpty()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

        // Paused, with no pause time: the paused label with an empty time, not the running time.
        waitFor { position() >= 0 && "Paused at " in rowTexts() }
        // The row's texts serve as the failure message.
        assertTrue(rowTexts().toString(), "Paused at " in rowTexts())
    }
}
