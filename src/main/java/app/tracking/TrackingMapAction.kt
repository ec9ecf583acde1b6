package app.tracking

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

/** Callback of the tracking map; [kind] 20: the stored session resumes (TrackingStateLoader), the GPS service runs again. */
class TrackingMapAction(private val fragment: TrackingMapFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        GpsTrackingService.start(fragment.requireContext())
        return Unit
    }
}
