/*
 * Asks participantsRepository to schedule, passing the caller's delay and the flag true.
 */
package app.tracking

suspend fun LiveTrackingViewModel.enableAfterDelay(delayMillis: Long) {
  participantsRepository.schedule(delayMillis, true)
}
