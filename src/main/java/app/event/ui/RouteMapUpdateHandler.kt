package app.event.ui

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.tracking.MapViewMode

/**
 * Camera of [RouteMapFragment]: [kind] 0 fits a newly selected race while the top-down view is
 * on; any other kind centres the map on the POI picked in the POI sheet. Null values are ignored.
 */
class RouteMapUpdateHandler(
    val fragment: RouteMapFragment,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> if (value is Race && fragment.viewModel.mapViewMode.value == MapViewMode.TOP_DOWN) {
                fragment.fitBounds(value.coordinates)
            }

            else -> if (value is Poi) {
                fragment.googleMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(value.latitude, value.longitude)))
            }
        }
        return Unit
    }
}
