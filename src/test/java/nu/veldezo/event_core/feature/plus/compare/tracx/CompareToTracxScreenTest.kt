package nu.veldezo.event_core.feature.plus.compare.tracx

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import directions.ConnectStartNumberAction
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment
import nu.veldezo.event_core.feature.race_finish.RaceFinishDialogFragment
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
 * goes back to the comparison. The user's own finished participant opens it ("Compare with others").
 */
// A tall screen, so that the replay's cards and its 'add participants' item are all laid out.
@Config(qualifiers = "h1600dp")
class CompareToTracxScreenTest : StandInTest() {

    @Test
    fun listsTheTrackedFinishersAndOpensTheirReplay() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        // Sanne Dekker's start number connected in the start-number sheet: she is the user.
        nav.navigate(ConnectStartNumberAction())
        waitFor { host.fragments.filterIsInstance<ProfileStartNumberBottomSheetFragment>().firstOrNull()?.isResumed == true }
        val sheet = host.fragments.filterIsInstance<ProfileStartNumberBottomSheetFragment>().first()
        sheet.binding.startNumberLayout.edit.setText("201")
        sheet.binding.connectButton.performClick()
        waitFor { sheet.binding.title.text.toString() == main.getString(R.string.profile_setup_start_number_connected_title) }
        // She has finished: as the app learns it, the finish dialog shows over the sheet; OK, then close.
        waitFor { main.mainViewModel.participant.value?.id == 50007L && host.fragments.any { it is RaceFinishDialogFragment && it.view != null } }
        host.fragments.filterIsInstance<RaceFinishDialogFragment>().single().binding.actionButton.performClick()
        waitFor { nav.currentDestination?.id == R.id.profileStartNumberBottomSheetFragment }
        sheet.binding.connectButton.performClick()
        waitFor { nav.currentDestination?.id == R.id.timeline }
        StandIn.server.purchaseTracxPlus(50007L)

        // Her own detail's "Compare with others" opens the comparison.
        fun open(): () -> List<SemanticsNode> {
            val detail = StandIn.openParticipant(main, "Half marathon", "Sanne Dekker")
            waitFor { detail.childFragmentManager.fragments.any { it is ParticipantDetailAfterFragment && it.view != null } }
            val after = detail.childFragmentManager.fragments.single() as ParticipantDetailAfterFragment
            waitFor { after.binding.compareButton.visibility == View.VISIBLE }
            assertEquals(main.getString(R.string.participant_detail_compare_with_others), after.binding.compareButton.text.toString())
            after.binding.compareButton.performClick()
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
        nav.popBackStack(R.id.findParticipantsFragment, true)
        waitFor { host.fragments.none { it is CompareToTracxFragment || it is FindParticipantsFragment || it is ParticipantDetailBottomSheetFragment } }

        StandIn.server.purchaseTracxPlus(50008L)
        nodes = open()
        waitFor { "Thijs Brouwer" in texts(nodes()) }
        assertEquals(listOf("Sanne Dekker", "1:24:32", "Thijs Brouwer", "1:26:09"), texts(nodes()).drop(1))
        nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Thijs Brouwer" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { (host.primaryNavigationFragment as? RaceReplayFragment)?.view != null }
        val replay = host.primaryNavigationFragment as RaceReplayFragment
        assertEquals(50008L, replay.replayViewModel.secondId)
        // The replay's start: both runners' cards (hers reads "You"), then the 'add participants' item.
        val add = main.getString(R.string.compare_add_participants)
        waitFor { texts(replay.binding.replayParticipantList).containsAll(listOf("You", "Thijs Brouwer", add)) }
        val cards = texts(replay.binding.replayParticipantList)
        assertTrue(cards.toString(), cards.containsAll(listOf("You", "Thijs Brouwer", add)))
        assertEquals(listOf(50007L, 50008L, add), replay.participantAdapter.currentList.map { ((it as? SelectableItem<*>)?.value as? Participant)?.id ?: it })
        // 'Add participants' goes back to the comparison, where they are picked.
        replay.binding.replayParticipantList.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.button)!!.performClick()
        waitFor { (host.primaryNavigationFragment as? CompareToTracxFragment)?.view != null }
        assertEquals(R.id.compareToTracxFragment, nav.currentDestination?.id)
    }
}
