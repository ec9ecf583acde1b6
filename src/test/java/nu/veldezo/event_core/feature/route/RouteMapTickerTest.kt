/*
 * Drives the route map's marker ticker through test hooks instead of real touches. Markers are
 * found on the fragment's GoogleMap by their tag, and the click listeners registered on that map
 * are called directly. The ticker is read from the Compose semantics tree of the overlay view.
 * Each step waits for the asynchronous UI before asserting.
 */
package nu.veldezo.event_core.feature.route

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.account.LambdaDispatcher
import com.google.android.gms.maps.model.LatLng
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.global.Feature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.semanticsNodes
import stubserver.StandIn.waitFor

/**
 * The route map (live tracking off, as in RouteMapScreenTest): a tapped race or highlight marker
 * shows its ticker; a tap on the ticker or on the map closes it.
 */
class RouteMapTickerTest : StandInTest() {

    @Test
    fun aTappedMarkerShowsItsTickerUntilATapClosesIt() {
        val main = StandIn.openSampleEvent()
        LambdaDispatcher(13)(Feature.LIVE_TRACKING)
        val route = StandIn.openTab<RouteMapFragment>(main, R.id.route)
        // The overlay's first child is cast to a nullable ViewRootForTest, so before Compose
        // attaches it this yields an empty list instead of throwing.
        fun nodes() = (route.binding.overlayComposeView.getChildAt(0) as ViewRootForTest?)
            ?.let { semanticsNodes(it.semanticsOwner.rootSemanticsNode) }.orEmpty()
        // Flattens the Text semantics of every node into plain strings; an empty list means no
        // ticker is shown.
        fun ticker() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // Takes the first map marker whose tag passes the predicate, so markers are told apart by
        // the Race or Poi tagged on them, not by position.
        val marker = { tag: (Any?) -> Boolean -> route.googleMap?.markers?.firstOrNull { tag(it.tag) } }
        // Waits for both the selected race and its marker, because the marker is drawn only after
        // the races load.
        waitFor { route.viewModel.selectedRace.value?.name == "Marathon" && marker { (it as? Race)?.name == "Marathon" } != null }
        val map = route.googleMap!!

        map.onMarkerClickListener.onMarkerClick(marker { (it as? Race)?.name == "Marathon" }!!)
        waitFor { "Marathon" in ticker() }
        assertTrue("Marathon" in ticker())
        // Closes the ticker by invoking the first node that exposes an OnClick action, as a tap on
        // the ticker would.
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { ticker().isEmpty() }
        assertEquals(emptyList<String>(), ticker())

        // Waits for a Poi marker separately, since it may appear later than the race marker.
        waitFor { marker { it is Poi } != null }
        val poi = marker { it is Poi }!!
        map.onMarkerClickListener.onMarkerClick(poi)
        waitFor { poi.title in ticker() }
        assertTrue(poi.title in ticker())
        // Any coordinate works here; the click only has to reach the map's click listener.
        map.onMapClickListener.onMapClick(LatLng(0.0, 0.0))
        waitFor { ticker().isEmpty() }
        assertEquals(emptyList<String>(), ticker())
    }
}
