package locationupdates

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import nu.veldezo.event_core.feature.route.RouteMapFragment

/** Location updates of the route map: each new position moves the camera in the chase view. */
class RouteLocationCallback(
    val kind: Int,
    val fragment: RouteMapFragment,
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        val location = result.lastLocation ?: return
        fragment.moveCameraToLocation(location)
    }
}
