package app.classname

import android.content.Context
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * Content of a screen by [kind] for [value] in [context], called with the caller's composer
 * (TrackingComposeContent): 4 is the tracking map's point of interest, by its name as the POI sheet
 * shows it (PoiSheetObserver).
 */
class ContextComposeContent(val value: Any?, val context: Context, val fragment: TrackingMapFragment, val kind: Int) {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            4 -> Text((value as Poi).name.orEmpty())
        }
    }
}
