package nu.veldezo.event_core.feature.timeline

import app.event.ActiveEvent
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/** The event's home: opening the sample event from the overview shows its timeline. */
class TimelineScreenTest : StandInTest() {

    @Test
    fun openingAnEventShowsItsTimeline() {
        // StandIn waits for the welcome overlay that the timeline opens on a first visit and closes it.
        val main = StandIn.openSampleEvent()
        assertEquals(R.id.timeline, main.getNavController().currentDestination?.id)
        // The sample event's updates come from the stand-in server; the featured one is a card
        // with its title and subtitle.
        waitFor { "Race day is here" in texts(main.window.decorView) }
        assertTrue("Everything you need for Sunday" in texts(main.window.decorView))
    }

    @Test
    fun aReturningUserStartsOnTheTimeline() {
        StandIn.openSampleEvent()
        // A new process: the stored event is all that is left of the last visit.
        ActiveEvent.eventStateFlow.value = null
        val main = StandIn.startMain()
        waitFor { main.getNavController().currentDestination?.id == R.id.timeline && "Race day is here" in texts(main.window.decorView) }
        assertEquals(R.id.timeline, main.getNavController().currentDestination?.id)
        assertEquals("Riverbend Marathon 2026", ActiveEvent.eventStateFlow.value?.name)
    }
}
