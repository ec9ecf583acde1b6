/*
 * Shows the selected map marker's details as a card on the timetable screen. The card follows the
 * view model's ticker flow and draws nothing when that value yields no text. A tap on it asks the
 * view model to remove the ticker.
 */
package app.timetable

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
import app.events.RaceLocation
import app.feature.dispatch.ActionDispatcher
import app.model.TypedEvent
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.feature.timetable.TimetableFragment

/**
 * The ticker of the marker tapped on the timetable's map (the fragment's requested-detail view),
 * as the route map shows its own (RouteMapContent 0); a tap closes it (ActionDispatcher 23).
 */
class TimetableTickerContent(val fragment: TimetableFragment) {

    @Composable
    fun Content() {
        val viewModel = fragment.viewModel
        // Each new value in the flow recomposes this function.
        val ticker by viewModel.timetableEventsFlow.collectAsState()
        // For a RaceLocation, null fields are dropped, so it gives one to three lines. For a
        // TypedEvent, the name comes from the first highlight POI whose id matches; with no match
        // or no map events, the list is empty.
        val lines = when (val event = ticker) {
            is RaceLocation -> listOfNotNull(event.name, event.location, event.description)
            is TypedEvent -> listOfNotNull(
                viewModel.mapEvents.value?.race?.highlights?.filterIsInstance<Poi>()?.firstOrNull { it.id == event.id }?.name
            )
            else -> emptyList()
        }
        // An empty list, for example from any other ticker type, leaves no card on screen.
        if (lines.isEmpty()) return
        // The click builds a dispatcher bound to the view model's removeTicker and runs it at
        // once.
        Card(modifier = Modifier.padding(16.dp).clickable { ActionDispatcher(0, viewModel, TimetableViewModel::class.java, "removeTicker", "removeTicker()V", 0, 23)() }) {
            Column(modifier = Modifier.padding(16.dp)) {
                lines.forEach { Text(it) }
            }
        }
    }
}
