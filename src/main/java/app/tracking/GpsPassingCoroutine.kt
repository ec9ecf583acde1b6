/*
 * Chooses, for one participant and one timing loop, how live passing tracking starts, and runs as
 * a suspending block inside a coroutine scope. A participant whose race state is DURING gets a
 * TIMELINE timing loop from their start time, unless a GPS session is already active; in that case
 * their id is only added to the tracked set. Otherwise the race's tracking mode ordinal and the
 * device's distance to the loop decide the action. It either loads the timeline result, loads the
 * timeline, or launches a TIMELINE or DISTANCE loop. Branches that launch into viewModelScope are
 * not awaited, so stopLoading can run before their work ends.
 */
package app.tracking

import androidx.lifecycle.viewModelScope
import extensions.toLocation
import com.google.android.gms.maps.model.LatLng
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

/**
 * passingState is handed on as the callback of every launched timing loop and every timeline load.
 * positionState and enabled reach only loadTimelineResult, while track also goes to startTracking.
 */
class GpsPassingCoroutine(
    val viewModel: LiveTrackingViewModel,
    val participant: Participant,
    val race: Race,
    val loop: TimingLoop,
    val passingState: TrackingGpsAction,
    val enabled: Boolean,
    val positionState: TrackingGpsAction,
    val track: ErrorHandler
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The device's position first, for the start-loop check below.
        viewModel.startTracking(track)
        // startLoading always runs first and stopLoading last, unless something throws in
        // between.
        viewModel.startLoading()

        when {
            participant.state.raceState == RaceState.DURING -> {
                // A null session means no GPS tracking is running yet, so a new timing loop is
                // started instead of reusing one.
                val activeSession = viewModel.gpsLiveTrackingRepository.activeSession()

                if (activeSession == null) {
                    // startTime is forced non-null here, so a DURING participant without a start
                    // time throws NullPointerException before any loop starts.
                    LiveTrackingViewModel.launchTimingLoop(
                        viewModel = viewModel,
                        participant = participant,
                        race = race,
                        loop = loop,
                        time = participant.startTime!!,
                        type = GpsTrackingService.Type.TIMELINE,
                        callback = passingState
                    )
                } else {
                    // With a session already running, no second loop is launched; the participant
                    // is only recorded as tracked.
                    viewModel.trackedParticipants.add(participant.id)
                }
            }
            else -> {
                // Metres from the last known device position to the loop. Without a last position
                // the value is Double.MAX_VALUE, so every 250-metre check below fails. Mode 0 with
                // an active loop then loads the timeline, and mode 2 launches a DISTANCE loop.
                val distance = viewModel.lastLocation?.distanceTo(toLocation(LatLng(loop.latitude, loop.longitude)))?.toDouble() ?: Double.MAX_VALUE
                // One timestamp is taken here and shared by whichever branch runs.
                val now = ZonedDateTime.now()

                // Branches on the mode's ordinal, so reordering that enum changes behaviour; an
                // ordinal above 2 throws NoWhenBranchMatchedException.
                when (race.trackingMode.ordinal) {
                    0 -> {
                        if (loop.isActive) {
                            when {
                                // The 250-metre limit is inclusive: at 250.0 m the timeline result
                                // is loaded, at 250.1 m only the timeline.
                                distance <= 250.0 -> viewModel.viewModelScope.launch { viewModel.loadTimelineResult(participant, now, enabled, race, loop, passingState, positionState, track) }
                                else -> viewModel.viewModelScope.launch { viewModel.loadTimeline(participant, now, race, loop, passingState) }
                            }
                        } else {
                            // An inactive loop starts a TIMELINE loop from now, whatever the
                            // distance.
                            LiveTrackingViewModel.launchTimingLoop(
                                viewModel = viewModel,
                                participant = participant,
                                race = race,
                                loop = loop,
                                time = now,
                                type = GpsTrackingService.Type.TIMELINE,
                                callback = passingState
                            )
                        }
                    }
                    // Mode 1 ignores both the distance and whether the loop is active.
                    1 -> LiveTrackingViewModel.launchTimingLoop(
                        viewModel = viewModel,
                        participant = participant,
                        race = race,
                        loop = loop,
                        time = now,
                        type = GpsTrackingService.Type.DISTANCE,
                        callback = passingState
                    )
                    2 -> {
                        when {
                            // Same inclusive 250-metre limit as mode 0, but the far case launches
                            // a DISTANCE loop instead of loading the timeline.
                            distance <= 250.0 -> viewModel.viewModelScope.launch { viewModel.loadTimelineResult(participant, now, enabled, race, loop, passingState, positionState, track) }
                            else -> LiveTrackingViewModel.launchTimingLoop(
                                viewModel = viewModel,
                                participant = participant,
                                race = race,
                                loop = loop,
                                time = now,
                                type = GpsTrackingService.Type.DISTANCE,
                                callback = passingState
                            )
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        // Reached once the launches are issued, not once the launched coroutines finish; an
        // exception earlier in this method skips it.
        viewModel.stopLoading()
    }
}
