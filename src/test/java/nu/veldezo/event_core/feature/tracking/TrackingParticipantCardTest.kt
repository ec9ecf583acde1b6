package nu.veldezo.event_core.feature.tracking

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.tracking.ParticipantViewHolder
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn.semanticsNodes
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * Picks a participant on the sample event's tracking map: its card shows its name, distance and
 * progress of the race; a tap on the card opens the participant's details.
 */
class TrackingParticipantCardTest : StandInTest() {

    @Test
    fun aParticipantPickedOnTheMapShowsItsCardWhichOpensItsDetails() {
        val main = StandIn.openSampleEvent()
        val tracking = StandIn.openTab<TrackingMapFragment>(main, R.id.tracking)
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        val map = { tracking.googleMap }
        val lotte = { map()?.markers?.firstOrNull { (it.tag as? Participant)?.name == "Lotte de Vries" } }
        waitFor { lotte() != null }

        // A tap on her marker selects her; the pager shows her card.
        map()!!.onMarkerClickListener.onMarkerClick(lotte()!!)
        val pager = tracking.binding.participantPager
        // Walks from the pager's first child, as a RecyclerView, to the view holder at the current
        // page, then to its compose view's root. Any missing link yields null, so nodes() gives an
        // empty list and waitFor keeps polling.
        fun card() = ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem) as ParticipantViewHolder?)
            ?.composeView?.getChildAt(0) as ViewRootForTest?
        fun nodes() = card()?.let { semanticsNodes(it.semanticsOwner.rootSemanticsNode) }.orEmpty()
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        waitFor { "Lotte de Vries" in texts() }
        assertTrue(tracking.binding.participantPagerContainer.isShown)
        // Name, initials, position, 30 km covered of the marathon's 42.2 km: 71% of the ring.
        listOf("Lotte de Vries", "LD", "1", "30.0 km", "42.2 km").forEach { assertTrue("$it in ${texts()}", it in texts()) }
        // 30.0 / 42.2 is about 0.7109, which is within the 0.001 tolerance of 0.71.
        assertEquals(0.71f, nodes().firstNotNullOf { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) }.current, 0.001f)

        // A tap on the card opens her details.
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // Waits until the sheet's view exists, not merely until the fragment is added, before its
        // arguments are read.
        waitFor { host.fragments.any { it is ParticipantDetailBottomSheetFragment && it.view != null } }
        // 50001 is Lotte de Vries's participant id, taken from her card.
        assertEquals(50001L, host.fragments.filterIsInstance<ParticipantDetailBottomSheetFragment>().single().args.participantId)
    }

    @Test
    fun turningTheParticipantPagerSelectsTheParticipantOfThePage() {
        val main = StandIn.openSampleEvent()
        val tracking = StandIn.openTab<TrackingMapFragment>(main, R.id.tracking)
        val map = { tracking.googleMap }
        val lotte = { map()?.markers?.firstOrNull { (it.tag as? Participant)?.name == "Lotte de Vries" } }
        waitFor { lotte() != null }
        map()!!.onMarkerClickListener.onMarkerClick(lotte()!!)
        val pager = tracking.binding.participantPager
        // More than one entry is needed, or the next page would be the current one.
        waitFor { tracking.binding.participantPagerContainer.isShown && tracking.participantAdapter.currentList.size > 1 }

        // A turn to another page selects that page's participant.
        val next = (pager.currentItem + 1) % tracking.participantAdapter.currentList.size
        // The modulo wraps around. With 5 entries and the pager on the last page (4), next is (4 +
        // 1) % 5 = 0.
        pager.currentItem = next
        // The id is read from the adapter's list at the new page, so the expected id does not
        // depend on sample data.
        val id = tracking.participantAdapter.currentList[next].participant.id
        waitFor { tracking.viewModel.selectedParticipantId.value == id }
    }
}
