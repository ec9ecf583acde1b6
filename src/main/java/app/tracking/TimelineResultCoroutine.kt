package app.tracking

import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.shared.data.network.Status

/**
 * Loads the participant's timeline and starts the timing loop in timeline mode on success.
 *
 * @param onConflict invoked when the request fails with code 409.
 * @param onError invoked with any other network error.
 */
suspend fun LiveTrackingViewModel.loadTimelineResult(
  participant: Participant,
  time: ZonedDateTime,
  forceReload: Boolean,
  race: Race,
  timingLoop: TimingLoop,
  onSuccess: TrackingGpsAction,
  onConflict: TrackingGpsAction,
  onError: ErrorHandler,
) {
  participantsRepository.fetchTimeline(participant.id, time, forceReload, false).apply {
    // Any status other than SUCCESS or ERROR takes no action.
    when (status) {
      Status.SUCCESS -> {
        LiveTrackingViewModel.launchTimingLoop(
          viewModel = this@loadTimelineResult,
          race = race,
          participant = participant,
          loop = timingLoop,
          time = time,
          type = GpsTrackingService.Type.TIMELINE,
          callback = onSuccess,
        )
      }
      Status.ERROR -> {
        // An ERROR with a null error calls neither callback.
        error?.let { networkError ->
          if (networkError.code == 409) {
            // Code 409 goes to onConflict, which does not receive the error; onError never sees a
            // 409.
            onConflict()
          } else {
            onError(networkError)
          }
        }
      }
    }
  }
}
