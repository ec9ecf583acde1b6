/*
 * Lists the map view modes, each pairing an icon and a title with a display colour.
 */
package nu.veldezo.event_core.feature.tracking

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Each constant supplies all three values; the colour is a Compose Color.
 */
enum class MapViewMode(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    val color: Color,
) {
    /**
     * The colour literals are ARGB, and the leading FF makes them fully opaque.
     */
    CHASE(
        iconRes = R.drawable.ic_arrow_outward,
        titleRes = R.string.map_view_mode_chase,
        color = Color(0xFFB293F6),
    ),
    TOP_DOWN(
        iconRes = R.drawable.ic_arrow_down,
        titleRes = R.string.map_view_mode_top_down,
        color = Color(0xFF78AEF8),
    );
}
