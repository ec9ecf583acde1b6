package app.tracking

import android.location.Location
import androidx.lifecycle.Y_2
import androidx.lifecycle.Z_2
import androidx.lifecycle.t0_2
import androidx.lifecycle.viewModelScope
import app.race.RoleSelectionHandler
import app.shortcut.MapperFunction
import base.ViewModelBase
import events.EventBuffer
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import livedata.LiveDataCombiner
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import repository.GpsLiveTrackingRepository
import repository.ParticipantsRepository
import repository.RaceRepository
import source.FlowSource
import source.TickerSource

class LiveTrackingViewModel(
    val participantsRepository: ParticipantsRepository,
    val raceRepository: RaceRepository,
    val gpsLiveTrackingRepository: GpsLiveTrackingRepository,
    val elapsedTicker: TickerSource,
    val distanceTicker: TickerSource,
    val speedTicker: TickerSource,
    val positionFlow: FlowSource,
    val pacesFlow: FlowSource,
    val clock: RoleSelectionHandler,
) : ViewModelBase() {

    val selectedRaceData = Z_2(null)
    val elapsedTime: Y_2
    val selectedParticipant: Y_2
    val loopsBuffer: EventBuffer
    val loopsBuffer2: EventBuffer
    val raceStatus: Y_2
    val standings: Y_2
    val selectedParticipantData: Z_2 = Z_2()
    /**
     * This is the same object as selectedParticipantData, so a write through either field reaches
     * readers of both.
     */
    val selectedRaceIdData: Z_2 = selectedParticipantData
    val trackingState: Y_2
    var trackingJob: Bd.t0_2? = null
    var marker: com.google.android.gms.maps.model.e_2? = null
    var lastLocation: Location? = null

    /**
     * The race and the participant follow [selectedRaceData]; [raceStatus]
     * combines the participant, the race and the repository's location updates.
     */
    init {
        val raceIdMapped = t0_2.o(selectedRaceData, MapperFunction(22))
        val raceMapped = t0_2.o(selectedRaceData, MapperFunction(23))
        val locationSource = gpsLiveTrackingRepository.locations()

        // elapsedTime holds a Race, as recordLoopPassing casts it. It is derived from
        // selectedRaceData through MapperFunction(23).
        val elapsedTimeLiveFlow = t0_2.u(raceMapped, GpsStateProvider(this, 0))
        elapsedTime = elapsedTimeLiveFlow

        // selectedParticipant comes from the MapperFunction(22) view of the same selectedRaceData.
        val participantFlow = t0_2.u(raceIdMapped, GpsStateProvider(this, 1))
        val selectedParticipantLiveFlow = t0_2.g(participantFlow)
        selectedParticipant = selectedParticipantLiveFlow

        // Both buffer fields share one EventBuffer(3), so an event sent through one is seen
        // through the other.
        val sharedFlow = EventBuffer(3)
        loopsBuffer = sharedFlow
        loopsBuffer2 = sharedFlow

        // raceStatus is derived from these four inputs together, so a change in any of them can
        // alter it.
        val liveFlow = LiveDataCombiner.combineLatest(baseState, selectedParticipantLiveFlow, elapsedTimeLiveFlow, locationSource)
        val raceStatusLiveFlow = t0_2.o(liveFlow, GpsStateProvider(this, 2))
        raceStatus = t0_2.g(raceStatusLiveFlow)

        // standings pairs the race from elapsedTime with raceStatus.
        val standingsLiveFlow = t0_2.o(LiveDataCombiner.combinePair(elapsedTimeLiveFlow, raceStatus), MapperFunction(24))
        standings = standingsLiveFlow

        // trackingState follows selectedParticipantData, because selectedRaceIdData is that same
        // object.
        val trackingStateLiveFlow = t0_2.o(selectedRaceIdData, MapperFunction(25))
        trackingState = trackingStateLiveFlow
    }

    /**
     * Starts [TrackingRaceSyncLambda] for the selected participant and race with
     * the race's first timing loop; does nothing if one of them is missing.
     */
    fun recordLoopPassing(callback: () -> Unit) {
        // If the participant, the race or the first timing loop is null, nothing is launched and
        // callback never runs.
        val participant = selectedParticipant.d() as Participant? ?: return
        val race = elapsedTime.d() as Race? ?: return
        val loop = race.timingLoops.firstOrNull() as TimingLoop? ?: return
        // The job belongs to viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch(block = TrackingRaceSyncLambda(this, participant, race, loop, callback))
    }

    companion object {
        /**
         * Starts [StartGpsTrackingCoroutine] in the view model's scope.
         */
        @JvmStatic
        fun launchTimingLoop(
            viewModel: LiveTrackingViewModel,
            participant: Participant,
            race: Race,
            loop: TimingLoop,
            time: ZonedDateTime,
            type: GpsTrackingService.Type,
            callback: () -> Unit,
        ) {
            // Like recordLoopPassing, this is tied to viewModelScope and ends when the view model
            // is cleared.
            viewModel.viewModelScope.launch(
                block = StartGpsTrackingCoroutine(loop, time, participant, race, type, viewModel, callback),
            )
        }
    }
}
