package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import api.OverlayApi
import api.apiCall
import app.event.ActiveEvent
import dao.LocationDao
import dao.OverlayDao
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.shared.data.network.Resource

/**
 * Races: the races of the current event are stored in the race table ([overlayDao]), with each
 * race's points of interest in poi_cache.
 */
class RaceRepository(
    private val api: OverlayApi,
    val overlayDao: OverlayDao,
    private val locationDao: LocationDao,
) {
    /**
     * The races of [eventId], with the optional parts named in [include] (e.g. "route"). With
     * [store] they replace the stored races (the current event's).
     */
    suspend fun races(eventId: Long, include: String?, store: Boolean): Resource<List<Race>> =
        apiCall { api.races(eventId, include) }.also { result ->
            if (store) result.data?.let { overlayDao.replaceRaces(it) }
        }

    /** The stored race, updated whenever the races are stored again. */
    fun getRace(id: Long): LiveData<Race?> = overlayDao.race(id)

    /** The stored races of the current event, by start time. */
    fun getRaces(): LiveData<List<Race>> = overlayDao.races()

    /** Fetches and stores the current event's races with their routes. */
    suspend fun loadRaceDetails(): Resource<List<Race>> = races(ActiveEvent.getEventId(), "route", true)

    /** Fetches and stores the races of [eventId], the current event. */
    suspend fun fetchEvent(eventId: Long): Resource<List<Race>> = races(eventId, "route", true)

    /** Fetches one race and stores it. */
    suspend fun refreshRace(raceId: Long): Resource<Race> =
        apiCall { api.race(raceId) }.also { result -> result.data?.let { overlayDao.insertRace(it) } }

    /** The stored points of interest of [raceId]; fetched again once observed. */
    fun getPoiCache(raceId: Long): LiveData<PoiCache?> = liveData {
        emitSource(locationDao.poiCache(raceId))
        fetchPois(raceId)
    }

    /** The stored points of interest of [raceId], or null. */
    suspend fun poiCache(raceId: Long): PoiCache? = locationDao.findPoiCache(raceId)

    /** Fetches the points of interest of [raceId] and stores them. */
    suspend fun fetchPois(raceId: Long): Resource<PoiCache> {
        val result = apiCall { api.pois(raceId) }
        val cache = result.data?.let { PoiCache(it) }
        cache?.let { locationDao.insertPoiCache(raceId, it) }
        return Resource(result.status, cache, result.error)
    }

    /**
     * The state of the current event as its stored races give it: DURING while any race runs,
     * AFTER when all have finished, else BEFORE (also without races).
     */
    fun raceState(): LiveData<RaceState> = overlayDao.races().map { races ->
        when {
            races.any { it.state == RaceState.DURING } -> RaceState.DURING
            races.isNotEmpty() && races.all { it.state == RaceState.AFTER } -> RaceState.AFTER
            else -> RaceState.BEFORE
        }
    }

    companion object {
        /** Fetches and stores the current event's races through [repository]. */
        @JvmStatic
        suspend fun fetchRaces(repository: RaceRepository): Resource<List<Race>> = repository.loadRaceDetails()
    }
}
