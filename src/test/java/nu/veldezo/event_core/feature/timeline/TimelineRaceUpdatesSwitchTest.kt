package nu.veldezo.event_core.feature.timeline

import com.google.android.material.switchmaterial.SwitchMaterial
import nu.veldezo.event_core.components.SwitchItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import prefs.Preferences
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/** The timeline's updates header is the race-updates switch: on at first, a tap turns it off and stores it. */
class TimelineRaceUpdatesSwitchTest : StandInTest() {

    @Test
    fun theUpdatesHeaderSwitchesRaceUpdatesOff() {
        val main = StandIn.openSampleEvent()
        val timeline = main.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment as TimelineFragment
        val recycler = timeline.binding.recycler

        // The updates from the sample are listed under their header, which holds the switch.
        waitFor { "Race day is here" in texts(recycler) }
        val at = timeline.adapter.currentList.indexOf(UpdateHeaderType.UPDATES)
        recycler.scrollToPosition(at)
        waitFor { recycler.findViewHolderForAdapterPosition(at) != null }
        val header = recycler.findViewHolderForAdapterPosition(at)!!.itemView as SwitchItem
        val toggle = header.binding.view as SwitchMaterial
        assertTrue("UPDATES" in texts(header))
        assertTrue(toggle.isChecked)
        assertTrue(timeline.timelineViewModel.raceUpdatesFlow.value)

        // A tap turns race updates off: stored, and the view model's flow follows.
        toggle.performClick()
        assertFalse(toggle.isChecked)
        assertFalse(Preferences.defaultPreferences.getBoolean("event_race_updates", true))
        assertEquals(false, timeline.timelineViewModel.raceUpdatesFlow.value)
    }
}
