/*
 * Maps ids and tracking inputs to values for the live tracking view model, and index picks the
 * branch. Index 0 loads a race by id and index 1 loads a participant by id. Any other index builds
 * a TrackingState from an override flag, a participant, a race and a GPS session. In that last
 * branch, a mapped (non-overridden) state also refreshes loopsBuffer with whether the GPS popup is
 * due, and replaces the running trackingJob with a new TrackingCoroutine before the state is
 * returned.
 */
package app.tracking

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import model.GpsSession
import nu.veldezo.event_core.data.model.GpsSessionState
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantPhase
import nu.veldezo.event_core.data.model.Race
import prefs.Preferences as FeatureStore
import util.Quadruple
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

class GpsStateProvider(val viewModel: LiveTrackingViewModel, val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                // The input must be a Long id; any other type fails the cast with a
                // ClassCastException.
                return viewModel.raceRepository.getRace(value as Long)
            }
            1 -> {
                return viewModel.participantsRepository.getParticipant(value as Long)
            }
            else -> {
                // Every index other than 0 or 1 expects a Quadruple. A null override flag counts
                // as not overridden, and a missing participant or race yields DefaultState.NONE.
                val quadruple = value as Quadruple<*, *, *, *>
                val overridden = quadruple.first as Boolean?
                val participant = quadruple.second as Participant?
                val race = quadruple.third as Race?
                val raceDemoSession = quadruple.fourth as GpsSession?
                val defaultState: TrackingState
                if (participant != null && race != null) {
                    if (overridden == true) {
                        defaultState = ActiveState.ACTIVE
                    } else {
                        // Map the participant's race phase to a tracking state
                        defaultState = when (participant.phase) {
                            ParticipantPhase.BEFORE -> {
                                if (raceDemoSession == null) {
                                    RaceNotStartedState(race)
                                } else {
                                    // A demo session before the race counts as started, with GPS
                                    // on only while that session is Started.
                                    StartedState(participant, raceDemoSession.state == GpsSessionState.Started)
                                }
                            }
                            ParticipantPhase.DURING, ParticipantPhase.RESUMED -> StartedState(participant, raceDemoSession != null && raceDemoSession.state == GpsSessionState.Started)
                            ParticipantPhase.PAUSED -> PausedState(participant, raceDemoSession != null && raceDemoSession.state == GpsSessionState.Started)
                            ParticipantPhase.AFTER, ParticipantPhase.FINISHED -> FinishedParticipantState(participant)
                            else -> RaceNotStartedState(race)
                        }
                        if (defaultState is StartedState) {
                            val bL: Boolean
                            val loopsBuffer = viewModel.loopsBuffer
                            // With GPS off, the popup flag is true once now is after the stored
                            // time. With the default of 0 that time is the epoch, so the flag is
                            // true unless a later time has been stored.
                            if (!defaultState.gpsEnabled) {
                                // Show the GPS popup again only once the stored popup time has passed
                                bL = ZonedDateTime.now().isAfter(
                                    ZonedDateTime.ofInstant(
                                        Instant.ofEpochMilli(
                                            FeatureStore.defaultPreferences.getLong("disabled_gps_popup_time", 0L)
                                        ),
                                        ZoneId.systemDefault()
                                    )
                                )
                            } else {
                                bL = false
                            }
                            loopsBuffer.update(bL)
                        }
                        // The overridden and missing-data cases skip this block, so only a mapped
                        // state replaces the running tracking job.
                        viewModel.trackingJob?.cancel(null)
                        viewModel.trackingJob = null
                        viewModel.viewModelScope.launch(block = TrackingCoroutine(defaultState, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    }
                } else {
                    defaultState = DefaultState.NONE
                }
                return defaultState
            }
        }
    }
}
