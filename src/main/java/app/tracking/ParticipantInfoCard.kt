package app.tracking

import android.widget.ImageView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.load

/**
 * One participant (the body of ParticipantInfoContent): a box with the progress ring, the avatar
 * (the image at [imageUrl], or [initials]) and the [position] badge (none without a position); a column with [value] and
 * [label] on one row and [name] below; a divider; then [details], shown only when [isActive].
 */
@Composable
fun ParticipantInfoCard(
    isActive: Boolean,
    progress: Float,
    ringColor: Color,
    position: Int?,
    badgeColor: Color,
    imageUrl: String?,
    initials: String,
    name: String,
    value: String,
    label: String,
    details: @Composable () -> Unit = {},
) {
    // The ring's track, the avatar background and the divider share one colour.
    val faint = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
    Column {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(contentAlignment = Alignment.BottomEnd) {
                CircularProgressIndicator(progress, Modifier.size(54.dp), ringColor, 2.dp, faint)
                Box(Modifier.align(Alignment.Center).size(44.dp).clip(RoundedCornerShape(22.dp)).background(faint)) {
                    // The image is shown only when there is one; otherwise the initials, centred.
                    if (imageUrl != null) {
                        AndroidView({ ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } }, Modifier.size(44.dp)) {
                            it.load(imageUrl)
                        }
                    } else {
                        Text(initials, Modifier.align(Alignment.Center), style = MaterialTheme.typography.h4)
                    }
                }
                // The badge comes after the avatar in the box, so it draws over it.
                if (position != null) {
                    Text(position.toString(), Modifier.align(Alignment.BottomEnd).background(badgeColor, CircleShape).padding(horizontal = 4.dp))
                }
            }
            Spacer(Modifier.padding(12.dp))
            Column(Modifier.weight(1f)) {
                Row {
                    Text(value, Modifier.weight(1f), style = MaterialTheme.typography.h4)
                    Text(label, style = MaterialTheme.typography.subtitle1)
                }
                Text(name, Modifier.fillMaxWidth(), style = MaterialTheme.typography.subtitle1)
            }
        }
        Divider(color = faint)
        AnimatedVisibility(isActive) {
            details()
        }
    }
}
