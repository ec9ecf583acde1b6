package app.tracking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feature.dispatch.ActionDispatcher
import app.model.TypedEvent
import model.RaceSummary
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * The race ticker of the tracking map (binding.raceTicker), as the route map and the timetable show
 * theirs: the summary of the tapped race (RaceSummary, SwitchAdapter 12) or the name of the tapped
 * highlight (TypedEvent, ReceiverDispatcher 3); a tap closes it (ActionDispatcher 26 and 27).
 */
class TrackingTickerContent(val fragment: TrackingMapFragment) {

    @Composable
    fun Content() {
        val viewModel = fragment.viewModel
        val ticker by viewModel.mapViewModeSource2.collectAsState()
        val (lines, close) = when (val event = ticker) {
            is RaceSummary -> listOfNotNull(event.name, event.placeName, event.description) to 26
            is TypedEvent -> listOfNotNull(fragment.mapMarkers?.highlightMarkers?.map { it.tag as Poi }?.firstOrNull { it.id == event.id }?.name) to 27
            else -> return
        }
        Card(modifier = Modifier.padding(16.dp).clickable { ActionDispatcher(0, viewModel, TrackingViewModel::class.java, "removeTicker", "removeTicker()V", 0, close)() }) {
            Column(modifier = Modifier.padding(16.dp)) {
                lines.forEach { Text(it) }
            }
        }
    }
}
