package routemap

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
import app.event.ui.RouteMapViewModel
import app.events.RaceLocation
import app.feature.dispatch.ActionDispatcher
import app.model.TypedEvent
import nu.veldezo.event_core.feature.route.RouteMapFragment

/**
 * Compose content of [RouteMapFragment]: [kind] 0 the overlay, which shows the ticker of the
 * tapped marker (a tap closes it, ActionDispatcher 4); 1 the weather card, which stays empty
 * until the weather card composable is in the tree.
 */
class RouteMapContent(
    val fragment: RouteMapFragment,
    val kind: Int,
) {

    @Composable
    fun Content() {
        if (kind != 0) return
        val viewModel = fragment.viewModel
        val ticker by viewModel.selectionEvents.collectAsState()
        val lines = when (val event = ticker) {
            is RaceLocation -> listOfNotNull(event.name, event.location, event.description)
            is TypedEvent -> listOfNotNull(viewModel.highlights.value?.firstOrNull { it.id == event.id }?.name)
            else -> emptyList()
        }
        if (lines.isEmpty()) return
        Card(modifier = Modifier.padding(16.dp).clickable { ActionDispatcher(0, viewModel, RouteMapViewModel::class.java, "removeTicker", "removeTicker()V", 0, 4)() }) {
            Column(modifier = Modifier.padding(16.dp)) {
                lines.forEach { Text(it) }
            }
        }
    }
}
