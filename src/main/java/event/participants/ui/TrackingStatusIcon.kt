package event.participants.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import event.tracking.TrackingStatus

/** The status icon of a participant card: a dot in [color] (placeholder art). */
@Composable
internal fun TrackingStatusIcon(color: Color, status: TrackingStatus) {
    Box(Modifier.size(8.dp).background(color, CircleShape))
}

/** Holds a status icon; [disabled] dims it to the disabled alpha. */
@Composable
internal fun StatusIconBox(disabled: Boolean, content: @Composable () -> Unit) {
    Box(Modifier.alpha(if (disabled) 0.38f else 1f)) { content() }
}
