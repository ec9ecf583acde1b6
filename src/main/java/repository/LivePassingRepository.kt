package repository

import androidx.lifecycle.LiveData
import api.GpsApi
import api.StatusApi
import api.apiCall
import dao.RaceDao
import dao.ResultDao
import dao.StatusDao
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.MellaRelStatsItem
import nu.veldezo.event_core.data.model.Split
import nu.veldezo.shared.data.network.Resource

/**
 * Live data of races and participants: the live passings of each race (live_passing), each
 * participant's laps (participant_splits) and mellarel stats (participant_mellarel_stats), all
 * through [dao]; the screens query those tables on [dao]'s database.
 */
class LivePassingRepository(
    private val raceDao: RaceDao,
    private val resultDao: ResultDao,
    val dao: StatusDao,
    private val api: StatusApi,
    private val gpsApi: GpsApi,
) {
    /** The stored laps of the participant; null until they are fetched. */
    fun getLaps(participantId: Long): LiveData<List<Split>?> = dao.laps(participantId)

    /** Fetches the participant's laps and stores them. */
    suspend fun refreshLaps(participantId: Long): Resource<List<Split>> =
        apiCall { api.laps(participantId) }.also { result -> result.data?.let { dao.insertLaps(participantId, it) } }

    /** Fetches the participant's mellarel stats and stores them. */
    suspend fun refreshMellarelLaps(participantId: Long): Resource<List<MellaRelStatsItem>> =
        apiCall { api.mellarelStats(participantId) }.also { result ->
            result.data?.let { dao.insertMellarelStats(participantId, it) }
        }

    /** Fetches the live passings of [raceId] and stores them in place of the earlier ones. */
    suspend fun refreshLivePassings(raceId: Long): Resource<List<LivePassing>> =
        apiCall { api.livePassings(raceId) }.also { result -> result.data?.let { dao.replaceLivePassings(raceId, it) } }
}
