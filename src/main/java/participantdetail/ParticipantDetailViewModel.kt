package participantdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.event.ActiveEvent
import app.map.MapController
import app.race.RoleSelectionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import livedata.LiveDataCombiner
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.Participant
import repository.LivePassingRepository
import repository.ProfileRepository
import repository.PurchaseStore
import repository.RaceRepository

/**
 * The participant detail sheet (navigation argument participantId) and its before, during and
 * after pages: the participant, its progress (live during the race), race, laps and mellarel
 * statistics, and following.
 */
class ParticipantDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val profileRepository: ProfileRepository,
    val participantsRepository: PurchaseStore,
    val tracker: RoleSelectionHandler,
    val participantRepository: LivePassingRepository,
    val raceRepository: RaceRepository,
    val mapController: MapController,
) : ViewModel() {

    /** The navigation arguments. */
    val args = Args(savedStateHandle.get<Long>("participantId") ?: -1L)

    val participantId: Long get() = args.participantId

    var lapsJob: Job? = null
    var mellarelLapsJob: Job? = null

    val participant: LiveData<Participant?> = participantsRepository.getParticipant(participantId)

    @Suppress("UNCHECKED_CAST")
    val laps: LiveData<Any?> = participant.switchMap(ParticipantDetailFlows(this, 0) as (Participant?) -> LiveData<Any?>)

    @Suppress("UNCHECKED_CAST")
    val mellarelStats: LiveData<Any?> = participant.switchMap(ParticipantDetailFlows(this, 1) as (Participant?) -> LiveData<Any?>)

    /** The progress: once before and after the race, each second while it runs. */
    @Suppress("UNCHECKED_CAST")
    val progress: LiveData<Any?> = participant.switchMap(ParticipantDetailFlows(this, 2) as (Participant?) -> LiveData<Any?>)

    @Suppress("UNCHECKED_CAST")
    val race: LiveData<Any?> = participant.switchMap(ParticipantDetailFlows(this, 3) as (Participant?) -> LiveData<Any?>)

    val attributes: LiveData<Any?> = participant.map { ParticipantDetailFlows(this, 6).invoke(it) }

    /** The live passings of the participant's race, fetched once the race is known. */
    val livePassings: LiveData<List<LivePassing>> = participant.map { it?.raceId }.distinctUntilChanged().switchMap { raceId ->
        if (raceId == null) return@switchMap MutableLiveData<List<LivePassing>>()
        viewModelScope.launch { participantRepository.refreshLivePassings(raceId) }
        participantRepository.dao.livePassings(raceId)
    }

    /**
     * The during page's statistics: the participant with its progress and the timing loop after its
     * latest passing (ParticipantDetailFlows kind 4).
     */
    val passingInfo: LiveData<Any?> =
        LiveDataCombiner.combineLatest(livePassings, participant, progress, race).map { ParticipantDetailFlows(this, 4).invoke(it) }

    private val _events = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** One-off messages for the sheet (e.g. the result of a follow). */
    val events: SharedFlow<Any?> = _events

    /** Fetches the participant from the server; the stored one updates [participant]. */
    suspend fun collectFlows() {
        participantsRepository.fetchParticipant(participantId)
    }

    suspend fun refreshLaps(id: Long) {
        participantRepository.refreshLaps(id)
    }

    suspend fun refreshMellarelLaps(id: Long) {
        participantRepository.refreshMellarelLaps(id)
    }

    suspend fun emitProgress(scope: LiveDataScope<Any?>) {
        participant.value?.let { scope.emit(it.progressInfo()) }
    }

    suspend fun emitLiveProgress(scope: LiveDataScope<Any?>) {
        while (true) {
            participant.value?.let { scope.emit(it.progressInfo()) }
            delay(1000L)
        }
    }

    /** Follows the participant in the current event. */
    fun followParticipant() {
        viewModelScope.launch {
            _events.emit(profileRepository.follow(ActiveEvent.getEventId(), participantId))
        }
    }

    /** The navigation arguments of the sheet. */
    data class Args(val participantId: Long)
}
