package nu.veldezo.event_core.feature.plus.compare.event

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import stubserver.StandIn.semanticsNodes
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * A finisher's compare (participant detail, after page) is there only with Tracx Plus; it lists the
 * finishers of her race with their times, and a click on one opens the replay of the two, whose
 * full screen plays.
 */
@Config(qualifiers = "h1600dp")
class CompareToEventScreenTest : StandInTest() {

    @Test
    fun compareListsTheRaceFinishersAndOpensTheirReplay() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        fun openSanne(): ParticipantDetailAfterFragment {
            val sheet = StandIn.openParticipant(main, "Half marathon", "Sanne Dekker")
            waitFor { sheet.childFragmentManager.fragments.any { it is ParticipantDetailAfterFragment && it.view != null } }
            return sheet.childFragmentManager.fragments.single() as ParticipantDetailAfterFragment
        }

        // Without Tracx Plus the compare button stays hidden.
        var after = openSanne()
        waitFor { after.viewModel.participant.value != null }
        assertEquals(View.GONE, after.binding.compareButton.visibility)
        nav.popBackStack(R.id.findParticipantsFragment, true)
        waitFor { host.fragments.none { it is FindParticipantsFragment || it is ParticipantDetailBottomSheetFragment } }

        StandIn.server.purchaseTracxPlus(50007L)
        after = openSanne()
        waitFor { after.binding.compareButton.visibility == View.VISIBLE }
        after.binding.compareButton.performClick()
        waitFor { (host.primaryNavigationFragment as? CompareToEventFragment)?.view != null }
        val compare = host.primaryNavigationFragment as CompareToEventFragment
        val root = (compare.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        fun nodes() = semanticsNodes(root.semanticsOwner.rootSemanticsNode)
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // The finishers of the half marathon, fastest first, with their race times.
        waitFor { "Thijs Brouwer" in texts() }
        assertEquals(listOf("Sanne Dekker", "1:24:32", "Thijs Brouwer", "1:26:09"), texts().drop(1))

        // Thijs' row opens the replay of the two; its full screen shows Thijs in his comparison colour.
        nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Thijs Brouwer" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { (host.primaryNavigationFragment as? RaceReplayFragment)?.view != null }
        (host.primaryNavigationFragment as RaceReplayFragment).binding.openFullScreenButton.performClick()
        waitFor { (host.primaryNavigationFragment as? RaceReplayFullScreenFragment)?.view != null }
        val full = host.primaryNavigationFragment as RaceReplayFullScreenFragment
        assertEquals(compare.viewModel.value.colors.colorsById[50008L], (full.passingAdapter as replay.ReplayPassingAdapter).colorMapping[50008L])
        // Sanne has Tracx Plus: the replay plays, and pauses again.
        waitFor { full.binding.playButton.isEnabled }
        full.binding.playButton.performClick()
        assertEquals(true, full.replayViewModel.isPlaying.value)
        full.binding.playButton.performClick()
        assertEquals(false, full.replayViewModel.isPlaying.value)
    }
}
