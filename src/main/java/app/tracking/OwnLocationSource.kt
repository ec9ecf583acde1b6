package app.tracking

import app.event.ActiveEvent
import location.LocationClient

/**
 * The device's own position for GPS tracking (LiveTrackingViewModel.trackingStarter, started by
 * TrackingTargetLambda): its newest known position becomes the view model's lastLocation, which
 * the start-loop check measures from. Without the permission or a fix lastLocation stays as it is.
 */
class OwnLocationSource(private val viewModel: LiveTrackingViewModel) {

    /** [target] takes the start's errors; reading the position makes none. */
    fun start(target: ErrorHandler) {
        LocationClient(ActiveEvent.context).lastLocation()?.let { viewModel.lastLocation = it }
    }
}
