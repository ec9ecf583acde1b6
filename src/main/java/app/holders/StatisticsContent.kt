package app.holders

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nu.veldezo.event_core.data.model.TimelineHeaderComponent

/** The statistics row: its title, with space below it when it is the header's last row. */
@Composable
fun StatisticsContent(component: TimelineHeaderComponent.Statistics, isLast: Boolean) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(component.title.orEmpty())
        if (isLast) Spacer(Modifier.height(16.dp))
    }
}
