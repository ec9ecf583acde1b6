package app.event.ui

import com.google.android.gms.maps.GoogleMap
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.tracking.MapType
import nu.veldezo.event_core.feature.tracking.MapViewMode

/**
 * Choices of the route map's view mode selector (WeatherScreenLambda 1): [kind] 0 a view mode,
 * any other kind a map type. Each choice then calls [onChosen], which closes the selector.
 */
class RouteMapViewModeListener(
    val fragment: RouteMapFragment,
    val onChosen: () -> Unit,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.onMapViewModeChanged(value as MapViewMode)
            else -> {
                val type = value as MapType
                fragment.mapType = type
                fragment.googleMap?.mapType = when (type) {
                    MapType.STANDARD -> GoogleMap.MAP_TYPE_NORMAL
                    MapType.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
                    MapType.HYBRID -> GoogleMap.MAP_TYPE_HYBRID
                }
            }
        }
        onChosen()
    }
}
