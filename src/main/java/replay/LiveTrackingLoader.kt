package replay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.race.replay.ReplayStartCoroutine
import app.race.replay.ReplayTickerCoroutine
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.data.model.TimingLoopType
import common.ByteConfig
import repository.LivePassingRepository
import repository.PurchaseStore
import repository.RaceRepository

/**
 * Built by SwitchingProvider (case 41) from the saved state, provider17, provider59, provider25
 * and two values made fresh for it (LoaderKind(2), ByteConfig(12, 0)).
 */
class LiveTrackingLoader(
    val savedStateHandle: SavedStateHandle,
    val participantsRepository: PurchaseStore,
    val livePassingRepository: LivePassingRepository,
    val raceRepository: RaceRepository,
    val source: LoaderKind,
    val config: ByteConfig,
) : ViewModel() {

    /** The replayed participant and the one compared with it, from the race_replay_graph arguments. */
    val firstId: Long = savedStateHandle.get<Long>("participantId") ?: 0L
    val secondId: Long? = savedStateHandle.get<Long>("comparedParticipantId")

    /** Values the screen keeps across its pause and resume (playing_state). */
    val savedState = PlaybackStateStore(savedStateHandle)

    val participants = MutableLiveData<List<Participant>>()

    /** The replay clock, from the start of the race. */
    val replayTime = MutableStateFlow(Duration.ZERO)

    /** The length of the replay: the longest race time of the participants, in seconds. */
    var totalSeconds: Long = 0L

    /** Replay seconds per real second. */
    val playbackSpeed = MutableLiveData(1)
    val speed: LiveData<Int> = playbackSpeed

    /** The replay clock as a part of the whole replay, 0 to 1. */
    val fraction = MutableLiveData(0f)

    val isPlaying = MutableLiveData(false)

    /** Tracx Plus: the replay plays only for a participant whose purchase the server reports. */
    val isAvailable = MutableLiveData(false)

    val isWaitingForData = MutableLiveData(true)

    private var ticker: Job? = null

    init {
        viewModelScope.launch { ReplayStartCoroutine(this@LiveTrackingLoader).invoke(this) }
    }

    suspend fun loadFirst(id: Long) {
        val participant = participantsRepository.fetchParticipant(id).data
        isAvailable.value = participant?.tracxPlus == true
        setParticipants(listOfNotNull(participant))
    }

    private fun setParticipants(list: List<Participant>) {
        totalSeconds = list.maxOfOrNull { raceTime(it).seconds } ?: 0L
        participants.value = list
        setReplayTime(replayTime.value)
    }

    /** The participant's time from its start to its finish (or its last split while racing). */
    fun raceTime(participant: Participant): Duration {
        val start = participant.startTime ?: return Duration.ZERO
        val end = participant.finishTime ?: participant.lastSplit ?: return Duration.ZERO
        return Duration.between(start, end)
    }

    /** Each participant's passing at the replay clock: the finish once its race time is over. */
    fun passings(): List<ReplayPassing> = participants.value.orEmpty().map {
        val finished = replayTime.value >= raceTime(it)
        ReplayPassing(
            it.id, it.id, it.name, it.profile?.avatarUrl,
            if (finished) TimingLoopType.FINISH else TimingLoopType.SPLIT, it.state.raceState,
        )
    }

    /** How far the passing's participant is at the replay clock: seconds raced, and as a duration. */
    fun status(passing: ReplayPassing): Pair<Double, Duration> {
        val participant = participants.value.orEmpty().firstOrNull { it.id == passing.participantId }
        val raced = participant?.let { minOf(replayTime.value, raceTime(it)) } ?: Duration.ZERO
        return Pair(raced.seconds.toDouble(), raced)
    }

    fun setReplayTime(time: Duration) {
        replayTime.value = time
        fraction.value = if (totalSeconds == 0L) 0f else time.seconds.toFloat() / totalSeconds
    }

    fun play() {
        if (isAvailable.value != true || isPlaying.value == true) return
        // A finished replay starts again from the start.
        if (replayTime.value.seconds >= totalSeconds) setReplayTime(Duration.ZERO)
        isPlaying.value = true
        ticker = viewModelScope.launch { ReplayTickerCoroutine(this@LiveTrackingLoader).invoke(this) }
    }

    fun pause() {
        ticker?.cancel()
        isPlaying.value = false
    }

    fun onReplayFinished() {
        isPlaying.value = false
    }

    /** Seeks to [position]; null goes back to the start. */
    fun resetSeekPosition(position: Duration?) = setReplayTime(position ?: Duration.ZERO)

    /** Starts the replay again from [position], its start for null (ListenerAdapter, as the map is moved by a gesture). */
    fun restart(position: Duration?) {
        resetSeekPosition(position)
        play()
    }

    /** Skips to [position], keeping the speed. */
    fun setSpeedAndSkip(position: Duration) = setReplayTime(position)

    /** Twice as fast, up to 64 times. */
    fun faster() {
        playbackSpeed.value = minOf((playbackSpeed.value ?: 1) * 2, 64)
    }

    /** Half as fast, down to real time. */
    fun slower() {
        playbackSpeed.value = maxOf((playbackSpeed.value ?: 1) / 2, 1)
    }

    companion object {
        /** Adds the compared participant, if there is one, after the first. */
        @JvmStatic
        suspend fun loadSecond(owner: LiveTrackingLoader, id: Long?) {
            if (id != null) {
                val participant = owner.participantsRepository.fetchParticipant(id).data
                owner.setParticipants(owner.participants.value.orEmpty() + listOfNotNull(participant))
            }
            owner.isWaitingForData.value = false
        }
    }
}
