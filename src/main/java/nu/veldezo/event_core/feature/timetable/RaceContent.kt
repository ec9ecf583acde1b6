package nu.veldezo.event_core.feature.timetable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import nu.veldezo.event_core.data.model.Race

/** The race's summary line (distance and start time) under its name and date. */
@Composable
fun RaceContent(race: Race) {
    Text(race.description(LocalContext.current))
}
