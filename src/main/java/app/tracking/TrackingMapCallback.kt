package app.tracking

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

/**
 * Callbacks of the tracking map's buttons; [kind] 17: my location (with permission: location
 * layer on, camera to the last known position); 18: after a pause (GpsTrackingJob) the GPS
 * service stops, the session stays stored.
 */
class TrackingMapCallback(private val fragment: TrackingMapFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            17 -> fragment.checkLocationPermission(true) {
                val map = fragment.googleMap
                map?.isMyLocationEnabled = true
                val location = fragment.liveTrackingViewModel.lastLocation ?: map?.myLocation
                if (location != null) {
                    map?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
                }
            }
            else -> GpsTrackingService.stop(fragment.requireContext())
        }
        return Unit
    }
}
