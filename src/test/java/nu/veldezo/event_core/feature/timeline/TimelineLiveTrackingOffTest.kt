package nu.veldezo.event_core.feature.timeline

import android.view.View
import nu.veldezo.event_core.components.SwitchItem
import nu.veldezo.event_core.data.model.ListUpdate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/**
 * An event without live tracking: its timeline leaves the participants' updates out and hides the
 * updates header's title and switch; the header stays while participants race (the sample's do).
 */
class TimelineLiveTrackingOffTest : StandInTest() {

    private fun openTimeline(): TimelineFragment {
        // Runs before the event opens, so the event the timeline loads already lacks the feature.
        StandIn.server.removeFeature("live_tracking")
        val main = StandIn.openSampleEvent()
        val timeline = main.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment as TimelineFragment
        waitFor { "Race day is here" in texts(timeline.binding.recycler) }
        return timeline
    }

    @Test
    fun startFinishAndSelfieUpdatesAreLeftOut() {
        val updates = openTimeline().adapter.currentList
        assertTrue(updates.any { it is ListUpdate.Featured })
        // A single check covers all three participant-update kinds, while the line above shows
        // that the list is not simply empty.
        assertTrue(updates.none { it is ListUpdate.ParticipantStarted || it is ListUpdate.ParticipantFinished || it is ListUpdate.Selfie })
    }

    @Test
    fun theUpdatesHeadersTitleAndSwitchAreHiddenAndTheHeaderStays() {
        val timeline = openTimeline()
        assertEquals(View.VISIBLE, timeline.binding.headerContainer.visibility)
        val at = timeline.adapter.currentList.indexOf(UpdateHeaderType.UPDATES)
        timeline.binding.recycler.scrollToPosition(at)
        // The view holder stays null until the row is laid out after the scroll, so the cast below
        // would fail without this wait.
        waitFor { timeline.binding.recycler.findViewHolderForAdapterPosition(at) != null }
        val header = timeline.binding.recycler.findViewHolderForAdapterPosition(at)!!.itemView as SwitchItem
        assertFalse("UPDATES" in texts(header))
        // The binding's view is the race-updates switch, and GONE also removes it from layout.
        assertEquals(View.GONE, header.binding.view.visibility)
    }
}
