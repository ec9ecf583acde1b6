package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import api.ResultApi
import api.apiCall
import app.event.ActiveEvent
import dao.CategoryDao
import dao.RaceDao
import dao.ResultDao
import dao.TimingDao
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.FollowingResponse
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.TracxPlusPurchaseOption
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.network.Resource

/**
 * Participants (the participants repository of the screens): followed participants, single
 * participants and the participant lists of races, cached in [dataSource] (table participant),
 * plus timelines and purchases of an event.
 */
class PurchaseStore(
    private val api: ResultApi,
    val dataSource: ResultDao,
    private val categoryDao: CategoryDao,
    private val timingDao: TimingDao,
    private val raceDao: RaceDao,
) {
    /** The `next` link of the last participants page loaded per race filter (null key: all races). */
    private val nextPages = HashMap<Long?, String?>()

    /** The participants the user follows in [eventId]; they are stored too. */
    suspend fun followings(eventId: Long): Resource<FollowingResponse> =
        apiCall { api.followings(eventId) }.also { result ->
            result.data?.let { dataSource.insertParticipants(it.followings) }
        }

    /** The stored participant, refreshed from the server once observed. */
    fun getParticipant(id: Long): LiveData<Participant?> = liveData {
        emitSource(dataSource.participantLive(id))
        fetchParticipant(id)
    }

    /** The stored participant with its result; fetchParticipant refreshes it. */
    fun getResult(participantId: Long): LiveData<Participant?> = dataSource.participantLive(participantId)

    /** The participant [participantId] of [eventId] from the server (e.g. a scanned QR code). */
    suspend fun getParticipant(eventId: Long, participantId: Long): Resource<Participant> = fetchParticipant(participantId)

    /** Fetches the participant and stores it. */
    suspend fun fetchParticipant(id: Long): Resource<Participant> =
        apiCall { api.participant(id) }.also { result ->
            result.data?.let { dataSource.insertParticipants(listOf(it)) }
        }

    /** The stored participants of [raceId]; the race's first page is fetched once observed. */
    fun getParticipants(raceId: Long): LiveData<List<Participant>> = liveData {
        emitSource(dataSource.participantsOfRace(raceId))
        loadRaceParticipants(null, raceId, null)
    }

    /**
     * A page of the current event's participants in [raceId] (all races when null) matching
     * [searchTerm]: the first page when [page] is null, else the page at that link. The
     * participants are stored, and the page's next link is kept for [loadParticipantsPage].
     */
    suspend fun loadRaceParticipants(page: String?, raceId: Long?, searchTerm: String?): Resource<PagedCollection<Participant>> {
        val result = if (page == null) {
            apiCall { api.participants(ActiveEvent.getEventId(), raceId, searchTerm) }
        } else {
            apiCall { api.participantsPage(page) }
        }
        result.data?.let {
            nextPages[raceId] = it.pagination?.links?.next
            dataSource.insertParticipants(it.items)
        }
        return result
    }

    /** The page after the last one loaded for [raceId]; a success without data when there is none. */
    suspend fun loadParticipantsPage(raceId: Long?): Resource<PagedCollection<Participant>> {
        val next = nextPages[raceId] ?: return Resource.success(null)
        return loadRaceParticipants(next, raceId, null)
    }

    /**
     * Asks the server for the participant's timeline from [time]; [forceReload] replaces an
     * existing one (otherwise 409 answers that one exists), [start] starts it at once.
     */
    suspend fun fetchTimeline(participantId: Long, time: ZonedDateTime, forceReload: Boolean, start: Boolean): Resource<Unit> =
        apiCall {
            api.timeline(participantId, mapOf("time" to time.toOffsetDateTime().toString(), "force_reload" to forceReload, "start" to start))
        }

    /** The purchase options of [eventId]. */
    suspend fun fetchPurchases(eventId: Long): Resource<List<TracxPlusPurchaseOption>> = apiCall { api.purchases(eventId) }
}
