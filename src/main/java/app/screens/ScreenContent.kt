/*
 * Renders the tracking map's options sheet as a column of radio rows: one per map view mode, then
 * one per map type. The view-mode radios follow the fragment view model's mapViewModeFlow, which
 * is observed as LiveData state. The map-type radios instead follow local remembered state, which
 * is seeded from the fragment's mapType. Each tap builds a fresh TrackingMapSettingsHandler, with
 * kind 0 for a view mode and kind 1 for a map type, and invokes it with the chosen value.
 */
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tracking.TrackingMapSettingsHandler
import nu.veldezo.event_core.feature.tracking.MapType
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * Sheet contents by [kind]; 3: the map options of the tracking map ([receiver] the fragment): view
 * mode and map type, each applied through TrackingMapSettingsHandler.
 */
class ScreenContent(val kind: Int, val receiver: Any) {
    @Composable
    fun Content() {
        val fragment = receiver as TrackingMapFragment
        val viewMode by fragment.viewModel.mapViewModeFlow.observeAsState()
        var mapType by remember { mutableStateOf(fragment.mapType) }
        Column(Modifier.padding(16.dp)) {
            for (mode in MapViewMode.entries) {
                // Until the LiveData has a value, viewMode is null, so TOP_DOWN shows as selected.
                OptionRow(stringResource(mode.titleRes), (viewMode ?: MapViewMode.TOP_DOWN) == mode) {
                    TrackingMapSettingsHandler(fragment, {}, 0).invoke(mode)
                }
            }
            for (type in MapType.entries) {
                OptionRow(stringResource(type.titleRes), mapType == type) {
                    TrackingMapSettingsHandler(fragment, {}, 1).invoke(type)
                    // Map type is not observed from the fragment, so the local state must be set
                    // here after the handler runs, or the radio would not move.
                    mapType = type
                }
            }
        }
    }

    @Composable
    private fun OptionRow(title: String, selected: Boolean, onClick: () -> Unit) {
        // The row and its radio button share one onClick, so tapping the label or the button has
        // the same effect.
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = onClick)
            Text(title)
        }
    }
}
