package app.tracking

/**
 * State of the own GPS tracking panel (LiveTrackingViewModel.raceStatus), built by
 * GpsStateProvider. The flags follow the panel's controls: start, pause, resume and stop groups,
 * timer, loader, GPS on/off and whether a tap on start shows the tracking notice instead of
 * starting (TrackingMapCallbacks.onResult).
 */
abstract class TrackingState(
    val showStart: Boolean,
    val showPause: Boolean,
    val showResume: Boolean,
    val showStop: Boolean,
    val showTimer: Boolean,
    val showLoader: Boolean,
    open val gpsEnabled: Boolean,
    val showTrackingNotice: Boolean,
)
