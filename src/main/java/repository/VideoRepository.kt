package repository

import androidx.lifecycle.LiveData
import api.VideoApi
import api.apiCall
import dao.AlertDao
import nu.veldezo.event_core.data.model.TimetableItem
import nu.veldezo.shared.data.network.Resource

/** The timetable (programme) of each race, stored in timetable_cache. */
class VideoRepository(
    private val api: VideoApi,
    private val alertDao: AlertDao,
) {
    /** The stored timetable of [raceId]; null until it is fetched. */
    fun timetable(raceId: Long): LiveData<List<TimetableItem>?> = alertDao.timetable(raceId)

    /** Fetches the timetable of [raceId] and stores it. */
    suspend fun fetchTimetable(raceId: Long): Resource<List<TimetableItem>> =
        apiCall { api.timetable(raceId) }.also { result -> result.data?.let { alertDao.insertTimetable(raceId, it) } }
}
