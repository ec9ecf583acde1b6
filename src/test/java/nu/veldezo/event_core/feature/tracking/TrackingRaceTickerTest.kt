package nu.veldezo.event_core.feature.tracking

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Poi
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * The race ticker of the live-tracking map: a tap on the route's start shows the race's summary, a
 * tap on a highlight its name; a tap on the ticker closes it.
 */
class TrackingRaceTickerTest : StandInTest() {

    @Test
    fun aTappedRaceOrHighlightShowsInTheTicker() {
        val main = StandIn.openSampleEvent()
        val tracking = StandIn.openTab<TrackingMapFragment>(main, R.id.tracking)
        val map = { tracking.googleMap }
        val nodes = { (tracking.binding.raceTicker.getChildAt(0) as ViewRootForTest?)?.let { StandIn.semanticsNodes(it.semanticsOwner.rootSemanticsNode) }.orEmpty() }
        val texts = { nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } }
        waitFor { map()?.markers?.any { it.tag == null } == true && map()!!.markers.any { (it.tag as? Poi)?.name == "First aid" } }

        // The route's start: the Marathon's summary.
        map()!!.onMarkerClickListener.onMarkerClick(map()!!.markers.first { it.tag == null })
        waitFor { "Marathon" in texts() }
        assertEquals(listOf("Marathon", "42.2 km · 09:30"), texts())

        // A tap on the ticker closes it; a highlight shows its name.
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { texts().isEmpty() }
        map()!!.onMarkerClickListener.onMarkerClick(map()!!.markers.first { (it.tag as? Poi)?.name == "First aid" })
        waitFor { texts().isNotEmpty() }
        assertEquals(listOf("First aid"), texts())
    }
}
