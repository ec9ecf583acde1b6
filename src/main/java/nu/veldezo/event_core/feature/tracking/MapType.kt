/*
 * Lists the selectable map types, each pairing an icon drawable with a title string for display.
 */
package nu.veldezo.event_core.feature.tracking

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nl.meetmijntijd.grandmasmarathon.R

/**
 * iconRes must be a drawable resource and titleRes a string resource.
 */
enum class MapType(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {
    STANDARD(R.drawable.map_layer_default, R.string.map_type_standard),
    SATELLITE(R.drawable.map_layer_terrain, R.string.map_type_satellite),
    HYBRID(R.drawable.map_layer_satelite, R.string.map_type_hybrid)
}
