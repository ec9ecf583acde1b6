package app.tracking

/**
 * Prepares tracking, runs the tracking starter with [callback] for errors, then completes tracking
 * (TrackingTargetLambda).
 */
suspend fun LiveTrackingViewModel.startTracking(callback: ErrorHandler) {
  TrackingTargetLambda(this, callback)()
}
