/*
 * Draws a comparison screen as one full-size column: a back icon that calls close, the title
 * string resource, and then one row for each ComparedParticipant in the order given. Only rows of
 * participants other than ownId react to clicks, so tapping the own row does nothing. Each row
 * shows a colour dot, the participant's full name and its race time formatted from points.
 */
package compare

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.passing.replayTimeText

/**
 * A comparison: back, [title], then each participant with its colour, name and race time. A click
 * on another participant than [ownId] hands it to [onSelect].
 */
@Composable
fun ComparisonList(title: Int, close: () -> Unit, items: List<ComparedParticipant>, ownId: Long, onSelect: (ComparedParticipant) -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        IconButton(onClick = close) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
        Text(stringResource(title))
        items.forEach { item ->
            val row = Modifier.fillMaxWidth()
            // The own row keeps the plain modifier, so it shows no click feedback and never calls
            // onSelect. Padding comes after clickable, so the touch area includes the 8dp above
            // and below.
            Row(
                (if (item.participant.id == ownId) row else row.clickable { onSelect(item) }).padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Color(Int) reads the int as ARGB, so a palette value such as 0xFFE53935 becomes
                // an opaque 12dp circle in that colour.
                Box(Modifier.size(12.dp).background(Color(item.color), CircleShape))
                Spacer(Modifier.width(8.dp))
                // weight(1f) gives the name all remaining width, which pushes the time to the
                // row's end.
                Text(item.participant.fullName(), Modifier.weight(1f))
                // points holds whole seconds from raceSeconds, widened to Double for the
                // formatter.
                Text(replayTimeText(item.points.toDouble(), false))
            }
        }
    }
}
