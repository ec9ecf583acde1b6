/*
 * Builds the live-tracking screen state as a LiveData graph rooted at selectedRaceData. That value
 * is mapped twice, and each branch is switched to a per-value source from GpsStateProvider. The
 * results are combined with baseState and the repository's locations into raceStatus, and then
 * into standings. The writable inputs are selectedRaceData, baseState and selectedParticipantData,
 * which is also exposed as selectedRaceIdData and countdown and feeds trackingState. Work that
 * writes data runs in viewModelScope, either directly from recordLoopPassing or through the
 * companion's launchTimingLoop, so it is cancelled when the view model is cleared.
 */
package app.tracking

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.race.RoleSelectionHandler
import app.shortcut.MapperFunction
import app.base.ViewModelBase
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

    /**
     * Starts as null; both mapped branches in init derive from it, so setting it updates
     * elapsedTime and selectedParticipant together.
     */
    val selectedRaceData = MutableLiveData<Any?>(null)
    /** Override flag of [raceStatus]: true forces ActiveState.ACTIVE (GpsStateProvider). */
    val baseState = MutableLiveData<Boolean?>()
    /**
     * Despite its name, this holds the value that recordLoopPassing reads as a Race.
     */
    val elapsedTime: LiveData<Any?>
    val selectedParticipant: LiveData<Any?>
    val loopsBuffer: EventBuffer
    val loopsBuffer2: EventBuffer
    val raceStatus: LiveData<Any?>
    val standings: LiveData<Any?>
    val selectedParticipantData: MutableLiveData<Any?> = MutableLiveData()
    /**
     * This is the same instance as selectedParticipantData, not a copy, so a write through either
     * name is a write to both.
     */
    val selectedRaceIdData: MutableLiveData<Any?> = selectedParticipantData
    /**
     * Where runCountdown posts its Countdown values: selectedParticipantData again, so they reach
     * trackingState (MapperFunction(25)) like Started and Finished.
     */
    val countdown: MutableLiveData<Any?> get() = selectedParticipantData
    val trackingState: LiveData<Any?>
    var trackingJob: kotlinx.coroutines.Job? = null
    var marker: com.google.android.gms.maps.model.Marker? = null
    var lastLocation: Location? = null
    /** Reads the device's position into [lastLocation] (TrackingTargetLambda). */
    val trackingStarter = OwnLocationSource(this)
    /** Ids of the participants added while a GPS session was already active (TrackingRaceSyncLambda). */
    val trackedParticipants = mutableSetOf<Long>()

    /**
     * The race and the participant follow [selectedRaceData]; [raceStatus]
     * combines the participant, the race and the repository's location updates.
     */
    init {
        val raceIdMapped = selectedRaceData.map(MapperFunction(22))
        val raceMapped = selectedRaceData.map(MapperFunction(23))
        val locationSource = gpsLiveTrackingRepository.locations()

        // switchMap drops the previous inner LiveData on each new value, so only the source for
        // the latest mapped race is observed.
        val elapsedTimeLiveFlow = raceMapped.switchMap { GpsStateProvider(this, 0)(it) as LiveData<Any?> }
        elapsedTime = elapsedTimeLiveFlow

        val participantFlow = raceIdMapped.switchMap { GpsStateProvider(this, 1)(it) as LiveData<Any?> }
        // Consecutive equal participants are dropped here, so raceStatus and other consumers do
        // not recompute for a repeat.
        val selectedParticipantLiveFlow = participantFlow.distinctUntilChanged()
        selectedParticipant = selectedParticipantLiveFlow

        // One EventBuffer(3) object is stored in both loopsBuffer fields, so they share the same
        // events.
        val sharedFlow = EventBuffer(3)
        loopsBuffer = sharedFlow
        loopsBuffer2 = sharedFlow

        val liveFlow = LiveDataCombiner.combineLatest(baseState, selectedParticipantLiveFlow, elapsedTimeLiveFlow, locationSource)
        val raceStatusLiveFlow = liveFlow.map(GpsStateProvider(this, 2))
        raceStatus = raceStatusLiveFlow.distinctUntilChanged()

        // standings recomputes when elapsedTime emits or when raceStatus changes to an unequal
        // value.
        val standingsLiveFlow = LiveDataCombiner.combinePair(elapsedTimeLiveFlow, raceStatus).map(MapperFunction(24))
        standings = standingsLiveFlow

        val trackingStateLiveFlow = selectedRaceIdData.map(MapperFunction(25))
        trackingState = trackingStateLiveFlow
    }

    /**
     * Starts [TrackingRaceSyncLambda] for the selected participant and race with
     * the race's first timing loop; does nothing if one of them is missing.
     */
    fun recordLoopPassing(callback: () -> Unit) {
        // Each guard returns without launching, so the callback is never handed on when the
        // participant, race or loop is missing.
        val participant = selectedParticipant.value as Participant? ?: return
        val race = elapsedTime.value as Race? ?: return
        val loop = race.timingLoops.firstOrNull() as TimingLoop? ?: return
        // The lambda is invoked inside the launched coroutine, so recordLoopPassing returns before
        // the sync runs.
        viewModelScope.launch { TrackingRaceSyncLambda(this@LiveTrackingViewModel, participant, race, loop, callback)() }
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
            callback: () -> Any?,
        ) {
            viewModel.viewModelScope.launch(
                block = StartGpsTrackingCoroutine(loop, time, participant, race, type, viewModel, callback),
            )
        }
    }
}
