/*
 * Fetches a participant's timeline for a given time, then hands the race, participant and loop to
 * the view model's timing-loop launcher in timeline mode, with onLoaded as its callback.
 */
package app.tracking

import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

/**
 * Loads the participant's timeline, then starts the timing loop in timeline mode.
 */
suspend fun LiveTrackingViewModel.loadTimeline(
  participant: Participant,
  time: ZonedDateTime,
  race: Race,
  timingLoop: TimingLoop,
  onLoaded: TrackingGpsAction,
) {
  // The fetch result is discarded, so the launch below happens whether or not this call succeeded.
  participantsRepository.fetchTimeline(participant.id, time, false, true)

  // Runs only after fetchTimeline returns, because both calls are sequential inside this suspend
  // function.
  LiveTrackingViewModel.launchTimingLoop(
    viewModel = this,
    race = race,
    participant = participant,
    loop = timingLoop,
    time = time,
    type = GpsTrackingService.Type.TIMELINE,
    callback = onLoaded,
  )
}
