package nu.veldezo.event_core.feature.tracking

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Race
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The map options button of the live-tracking map opens the options sheet: the view modes and the
 * map types. A map type is kept for the map; the follow view follows the selected participant.
 */
class TrackingMapOptionsTest : StandInTest() {

    @Test
    fun theOptionsSheetSetsTheMapTypeAndFollowsTheSelectedParticipant() {
        val main = StandIn.openSampleEvent()
        val tracking = StandIn.openTab<TrackingMapFragment>(main, R.id.tracking)
        val viewModel = tracking.viewModel
        viewModel.race.observeForever { }
        viewModel.participantId.observeForever { }
        waitFor { (viewModel.race.value as Race?)?.name == "Marathon" }

        StandIn.tap(tracking.requireView(), "Map options")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = StandIn.views(ShadowDialog.getLatestDialog()!!.window!!.decorView).filterIsInstance<ComposeView>().single()
        val root = { (sheet.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode }
        waitFor { sheet.childCount > 0 && rows(root()).size == 5 }
        assertEquals(listOf("Follow", "Top down", "Standard", "Satellite", "Hybrid"), rows(root()).map { text(it) })

        // A map type is kept for the map (applied once the map is there).
        click(root(), "Satellite")
        assertEquals(MapType.SATELLITE, tracking.mapType)

        // With Lotte de Vries selected (her card), Follow switches the map to the chase view.
        viewModel.selectParticipant(50001)
        click(root(), "Follow")
        waitFor { viewModel.mapViewModeFlow.value == MapViewMode.CHASE }
        assertEquals(MapViewMode.CHASE, viewModel.mapViewModeFlow.value)
        assertEquals(MapViewMode.CHASE, viewModel.mapController.viewMode)

        // Top down again.
        click(root(), "Top down")
        waitFor { viewModel.mapViewModeFlow.value == MapViewMode.TOP_DOWN }
        assertEquals(MapViewMode.TOP_DOWN, viewModel.mapController.viewMode)
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /** The clickable rows with a text, in the order the sheet shows them. */
    private fun rows(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && text(it).isNotEmpty() }) +
            node.children.flatMap { rows(it) }

    /** A compose row has no View to performClick: its click action, as accessibility makes it. */
    private fun click(root: SemanticsNode, title: String) {
        rows(root).first { text(it) == title }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
