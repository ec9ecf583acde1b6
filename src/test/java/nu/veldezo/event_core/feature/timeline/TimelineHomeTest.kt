package nu.veldezo.event_core.feature.timeline

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.timeline.ShortcutAdapter
import app.timeline.SponsorAdapter
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/**
 * The event's home from the sample: its header components, the "you and followed" strip, the
 * updates' next page at the end of the list, pull to refresh, the live-tracking button and the
 * event switch.
 */
class TimelineHomeTest : StandInTest() {

    @Test
    fun theHomeShowsHeaderStripAndPagedUpdatesAndItsButtonsLeadOn() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        val timeline = main.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment as TimelineFragment
        val binding = timeline.binding

        // The sample event started over two weeks ago: the timeline, collecting the active event while started, marks the "past event" notice.
        waitFor { timeline.timelineViewModel.pastEventNoticeVisible.value }
        assertTrue(timeline.timelineViewModel.pastEventNoticeVisible.value)

        // The header's countdown and buttons.
        waitFor { "Rankings" in texts(binding.headerRecycler) }
        assertTrue(listOf("Marathon finish closes in", "Live tracking", "Rankings").all { it in texts(binding.headerRecycler) })

        // The shortcuts' row under its header: a tapped shortcut opens what its type names, here a link.
        waitFor { timeline.adapter.currentList.any { it is List<*> } }
        val row = binding.recycler.findViewHolderForAdapterPosition(timeline.adapter.currentList.indexOfFirst { it is List<*> })!!.itemView as RecyclerView
        waitFor { "Course map" in texts(row) }
        assertEquals(listOf("Programme", "Course map", "Contact", "Parking"), (row.adapter as ShortcutAdapter).currentList.map { it.title })
        row.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://riverbend-marathon.example/course.pdf", opened.dataString)

        // The strip: your profile first, then the one participant you follow, then the add tile.
        waitFor { timeline.featureAdapter.currentList.any { it is Participant } }
        val strip = timeline.featureAdapter.currentList
        assertTrue(strip.first() is Profile)
        assertEquals(listOf(50003L), strip.filterIsInstance<Participant>().map { it.id })
        assertEquals("add", strip.last())
        binding.featureRecycler.scrollToPosition(1)
        waitFor { "Noor Visser" in texts(binding.featureRecycler) }
        assertTrue("Noor Visser" in texts(binding.featureRecycler))
        StandIn.assertRoundButtonsSmall(binding.featureRecycler)

        // The first page ends in the "load next" row: shown, it appends the second page.
        fun updates() = timeline.adapter.currentList.filterIsInstance<ListUpdate>()
        binding.recycler.scrollToPosition(timeline.adapter.currentList.size - 1)
        waitFor { updates().size == 9 }
        assertTrue(updates().any { it is ListUpdate.General && it.id == 62L })
        assertFalse("load_next" in timeline.adapter.currentList)

        // The partners' row under its header shows their cards by name; a tapped one opens its page.
        val partnersAt = timeline.adapter.currentList.indexOfFirst { it is ListUpdate.Partners }
        assertEquals(UpdateHeaderType.PARTNERS, timeline.adapter.currentList[partnersAt - 1])
        binding.recycler.scrollToPosition(partnersAt)
        fun partners() = binding.recycler.findViewHolderForAdapterPosition(partnersAt)?.itemView as RecyclerView?
        waitFor { partners()?.let { "Velo Sport Shop" in texts(it) } == true }
        assertTrue(listOf("Riverbend Municipality", "Velo Sport Shop").all { it in texts(partners()!!) })
        assertEquals(listOf(83L, 84L), (partners()!!.adapter as SponsorAdapter).currentList.map { it.id })
        partners()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("https://velosport.example", shadowOf(main).nextStartedActivity.dataString)

        // Pulling down loads the timeline again from its first page, with the spinner shown meanwhile.
        val before = timeline.timelineViewModel.timeline.value
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(binding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(binding.swipeRefreshLayout.isRefreshing)
        waitFor { timeline.timelineViewModel.timeline.value !== before && !binding.swipeRefreshLayout.isRefreshing }
        assertEquals(listOf(61L), timeline.timelineViewModel.timeline.value!!.updates.filterIsInstance<ListUpdate.Featured>().map { it.id })

        // The live-tracking button opens the live-tracking map.
        StandIn.tap(binding.root, "Live tracking")
        waitFor { nav.currentDestination?.id == R.id.tracking }
        assertEquals(R.id.tracking, nav.currentDestination?.id)
        nav.popBackStack()
        waitFor { nav.currentDestination?.id == R.id.timeline && timeline.view != null }

        // The event switch leads to the events list.
        StandIn.tap((main.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment as TimelineFragment).requireView(), "Change event")
        waitFor { nav.currentDestination?.id == R.id.eventsListFragment }
        assertEquals(R.id.eventsListFragment, nav.currentDestination?.id)
    }
}
