package app.tracking

/**
 * Prepares tracking, runs the distance ticker with [callback] for errors, then completes tracking.
 */
suspend fun LiveTrackingViewModel.startTracking(callback: ErrorHandler) {
  prepareTracking()

  // completeTracking is reached only after start returns; an exception from start skips it.
  distanceTicker.start(callback)

  completeTracking()
}
