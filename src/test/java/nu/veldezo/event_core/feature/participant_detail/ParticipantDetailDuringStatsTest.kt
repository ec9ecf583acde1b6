/*
 * Opens Lotte de Vries's detail sheet from the find-participants list and checks the during page's
 * statistics. It checks the first three labels in order and the distance value. It then submits a
 * single-sport item straight to the mellarel stats adapter. Last, it detaches and attaches the
 * page, so the adapter must bind again on the rebuilt view. The class runs on a 1600dp-tall screen
 * configuration.
 */
package nu.veldezo.event_core.feature.participant_detail

import android.widget.TextView
import androidx.core.view.isVisible
import event.participants.ui.ParticipantComposeViewHolder
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.MellaRelStatsItem
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stats.StatsAdapter
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/** The during page's statistics: a running participant's distance, average pace and expected finish. */
@Config(qualifiers = "h1600dp")
class ParticipantDetailDuringStatsTest : StandInTest() {

    @Test
    fun aRunningParticipantShowsHerStatistics() {
        val main = StandIn.openSampleEvent()
        main.getNavController().navigate(R.id.action_timeline_to_findParticipantsFragment)
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { (host.primaryNavigationFragment as? FindParticipantsFragment)?.view != null }
        val find = host.primaryNavigationFragment as FindParticipantsFragment
        // This is a lambda, so each wait searches the list again as it arrives; it yields -1 until
        // Lotte de Vries is in it.
        val position = { find.participantAdapter.currentList.indexOfFirst { (it as? Participant)?.name == "Lotte de Vries" } }
        // A row has a view holder only once it is laid out, so the click waits for both the index
        // and the holder.
        waitFor { position() >= 0 && find.binding.recycler.findViewHolderForAdapterPosition(position()) != null }
        (find.binding.recycler.findViewHolderForAdapterPosition(position()) as ParticipantComposeViewHolder)
            .onItemClick(find.participantAdapter.currentList[position()])
        // singleOrNull gives null while no sheet exists, and the safe calls keep the condition
        // false until the sheet's child is a during page with a view.
        waitFor { host.fragments.filterIsInstance<ParticipantDetailBottomSheetFragment>().singleOrNull()?.childFragmentManager?.fragments?.any { it is ParticipantDetailDuringFragment && it.view != null } == true }
        val sheet = host.fragments.filterIsInstance<ParticipantDetailBottomSheetFragment>().single()
        // single() also asserts that the sheet holds exactly one child fragment at this point.
        val during = sheet.childFragmentManager.fragments.single() as ParticipantDetailDuringFragment

        // The adapter's list is read anew on each call, because the statistics are replaced as
        // passings arrive.
        val stats = { (during.binding.statsRecycler.adapter as StatsAdapter).currentList }
        // The statistics are built again as the race's live passings arrive.
        waitFor { stats().firstOrNull()?.value == "42.2 km" && during.binding.statsRecycler.findViewHolderForAdapterPosition(0) != null }
        // The labels are resolved through the activity's resources, so the test follows the app's
        // strings and not fixed text.
        val labels = listOf(
            R.string.participant_detail_statistics_distance,
            R.string.participant_detail_statistics_average_pace,
            R.string.participant_detail_statistics_expected_finish_time,
        ).map(main::getString)
        // take(3) checks only the leading three items; any items after them are not checked.
        assertEquals(labels, stats().take(3).map { it.label })
        // Her latest passing is at 30 km: she is on her way to the finish, 42.2 km from the start.
        assertEquals("42.2 km", stats().first().value)
        val shown = texts(during.binding.statsRecycler)
        // Both the first label and the distance must appear in the recycler's rendered texts, not
        // only in the adapter's data.
        listOf(labels.first(), "42.2 km").forEach { assertTrue(it, it in shown) }

        // A race of one sport: its statistics show alone, with no transition to pair them with.
        val single = MellaRelStatsItem(Sport.RUNNING, 42.2)
        // The adapter's list may change after this call returns, so the next line waits for it.
        during.mellarelStatsAdapter.submitItems(listOf(single), RaceState.DURING, null)
        waitFor { during.mellarelStatsAdapter.currentList == listOf(single) }
        assertEquals(listOf(single), during.mellarelStatsAdapter.currentList)

        // Its view made again (the page detached and attached), the statistics still run, on the new view.
        sheet.childFragmentManager.beginTransaction().detach(during).commitNow()
        // commitNow runs the detach and the attach at once. This destroys the fragment's view and
        // creates a new one while the fragment object stays, so during still refers to it.
        sheet.childFragmentManager.beginTransaction().attach(during).commitNow()
        // The item is submitted again so that the adapter has it for the recreated view.
        during.mellarelStatsAdapter.submitItems(listOf(single), RaceState.DURING, null)
        // The recycler is made visible so its first row can be laid out and bound.
        during.binding.mellarelStatsRecycler.isVisible = true
        // Every step is safe-called, so this yields null until the first row is bound.
        val duration = { during.binding.mellarelStatsRecycler.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.duration)?.text?.toString() }
        // The wait ends once the bound row shows "-" in its duration view for the single item.
        waitFor { duration() == "-" }
        assertEquals("-", duration())
    }
}
