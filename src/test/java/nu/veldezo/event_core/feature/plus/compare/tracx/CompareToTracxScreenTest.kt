package nu.veldezo.event_core.feature.plus.compare.tracx

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import racelist.SelectableItem
import stubserver.StandIn.semanticsNodes
import stubserver.StandIn
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * The comparison with tracked participants lists, beside the participant, only the finishers of her
 * race who have Tracx Plus; a click on one opens the replay of the two, whose 'add participants'
 * goes back to the comparison. Nothing in the tree opens this screen: the test navigates to its
 * destination as an opener would.
 */
// A tall screen, so that the replay's cards and its 'add participants' item are all laid out.
@Config(qualifiers = "h1600dp")
class CompareToTracxScreenTest : StandInTest() {

    @Test
    fun listsTheTrackedFinishersAndOpensTheirReplay() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        fun open(): () -> List<SemanticsNode> {
            nav.navigate(R.id.compareToTracxFragment, bundleOf("participantId" to 50007L))
            waitFor { (host.primaryNavigationFragment as? CompareToTracxFragment)?.view != null }
            val screen = host.primaryNavigationFragment as CompareToTracxFragment
            val root = (screen.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
            return { semanticsNodes(root.semanticsOwner.rootSemanticsNode) }
        }
        fun texts(nodes: List<SemanticsNode>) = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

        // Thijs Brouwer, the other finisher of the half marathon, has no Tracx Plus: Sanne only.
        var nodes = open()
        waitFor { "Sanne Dekker" in texts(nodes()) }
        assertEquals(listOf("Sanne Dekker", "1:24:32"), texts(nodes()).drop(1))
        nav.popBackStack()
        waitFor { host.fragments.none { it is CompareToTracxFragment } }

        StandIn.server.purchaseTracxPlus(50008L)
        nodes = open()
        waitFor { "Thijs Brouwer" in texts(nodes()) }
        assertEquals(listOf("Sanne Dekker", "1:24:32", "Thijs Brouwer", "1:26:09"), texts(nodes()).drop(1))
        nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Thijs Brouwer" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { (host.primaryNavigationFragment as? RaceReplayFragment)?.view != null }
        val replay = host.primaryNavigationFragment as RaceReplayFragment
        assertEquals(50008L, replay.replayViewModel.secondId)
        // The replay's start: both runners' cards, then the 'add participants' item.
        val add = main.getString(R.string.compare_add_participants)
        waitFor { texts(replay.binding.replayParticipantList).containsAll(listOf("Sanne Dekker", "Thijs Brouwer", add)) }
        val cards = texts(replay.binding.replayParticipantList)
        assertTrue(cards.toString(), cards.containsAll(listOf("Sanne Dekker", "Thijs Brouwer", add)))
        assertEquals(listOf(50007L, 50008L, add), replay.participantAdapter.currentList.map { ((it as? SelectableItem<*>)?.value as? Participant)?.id ?: it })
        // 'Add participants' goes back to the comparison, where they are picked.
        replay.binding.replayParticipantList.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.button)!!.performClick()
        waitFor { (host.primaryNavigationFragment as? CompareToTracxFragment)?.view != null }
        assertEquals(R.id.compareToTracxFragment, nav.currentDestination?.id)
    }
}
