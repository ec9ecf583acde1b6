/*
 * Draws a small icon and a text label side by side in a row. The icon can be tinted and rotated.
 */
package app.tracking

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** An icon tinted with [tint] and turned by [rotation] degrees, followed by [text] on one row. */
@Composable
@JvmName("IconWithText")
fun IconWithText(@DrawableRes iconRes: Int, tint: Color, text: String, rotation: Float = 0f) {
    // The icon and the text are centred vertically against each other, so a taller text line does
    // not shift the icon to the top.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // With a null content description, the icon is decorative for accessibility. The rotation
        // applies only when drawing, around the centre of the 16dp box, so the row's layout stays
        // the same.
        Icon(painterResource(iconRes), null, Modifier.size(16.dp).rotate(rotation), tint)
        // This leaves a 4dp gap between the icon and the text.
        Spacer(Modifier.width(4.dp))
        // The text uses the body2 style of the current Material theme.
        Text(text, style = MaterialTheme.typography.body2)
    }
}
