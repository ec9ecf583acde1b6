package app.tracking

import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlin.math.min
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.global.Feature
import app.tracking.GpsTrackingData
import app.tracking.ParticipantPassingInfo
import app.tracking.TrackingData

/**
 * One function object serves several callers, chosen by caseIndex. p1 must already have the type
 * that case casts to, or the cast throws ClassCastException.
 */
class RaceLiveFunction(
    val viewModel: TrackingViewModel,
    val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val viewModel = viewModel
        return when (caseIndex) {
            0 -> viewModel.participantsRepository.getParticipants(p1 as Long)
            1 -> {
                val raceId = p1 as Long
                // SELECT * FROM live_passing WHERE race_id = ?; the LiveData re-runs the query
                // whenever the live_passing table changes.
                // The race's passings are fetched from the server into that table.
                viewModel.viewModelScope.launch { viewModel.livePassingRepository.refreshLivePassings(raceId) }
                viewModel.livePassingRepository.dao.livePassings(raceId)
            }
            2 -> {
                val (profile, race) = p1 as Pair<Profile?, Race?>
                val participant = profile?.participant
                // Tracking starts only when every check passes. A race in state AFTER, or a
                // participant in another race, gives null.
                if (participant != null && race != null && Feature.GPS_TRACKING.isEnabled() && participant.raceId == race.id && race.state != RaceState.AFTER && race.gpsTrackingEnabled) {
                    // If the user participates in this selected race, we want to start tracking
                    GpsTrackingData(participant.id, race.id)
                } else {
                    null
                }
            }
            3 -> {
                val (participants, track) = p1 as Pair<List<Participant>?, TrackingData?>
                (participants ?: emptyList()).map { participant ->
                    val passing = track?.passings?.lastOrNull { it.participant.id == participant.id }
                    val race = viewModel.race.value as Race?

                    val loop = passing?.let { passing ->
                        val timingLoops = race?.timingLoops ?: emptyList()

                        if (timingLoops.isNotEmpty()) {
                            // A passing at an unknown loop yields -1, which selects the first loop
                            val index = timingLoops.indexOfFirst { it.id == passing.timingLoop.id }
                            // A passing at loop index 2 of 5 selects index 3. A passing at the
                            // last loop stays on the last loop.
                            timingLoops[min(index + 1, timingLoops.lastIndex)]
                        } else {
                            null
                        }
                    }

                    // Without a passing or without timing loops, the info reports not finished and
                    // a distance of 0.0.
                    ParticipantPassingInfo(participant, null, loop?.isFinish ?: false, loop?.distance ?: 0.0)
                }
            }
            4 -> {
                val id = p1 as Long

                // The selected participant is cleared at once, while the tile is selected later in
                // viewModelScope. The returned race comes from the repository by id, so it does
                // not wait for the launch.
                viewModel.selectParticipant(null)
                viewModel.viewModelScope.launch {
                    viewModel.selectTile(viewModel.openedParticipant?.takeIf { it.first == id }?.second)
                }

                viewModel.raceRepository.getRace(id)
            }
            else -> viewModel.raceRepository.getPoiCache(p1 as Long)
                .map(LiveUiFunction(1))
        }
    }
}
