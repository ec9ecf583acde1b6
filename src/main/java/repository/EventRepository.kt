package repository

import androidx.lifecycle.LiveData
import api.PassingApi
import api.apiCall
import com.squareup.moshi.Moshi
import dao.CheckpointDao
import dao.PassingDao
import dao.SplitDao
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.network.Resource

/**
 * Events: fetched from the server, the single events and the favourites list cached in the
 * database so screens observe them. [moshi] is the shared JSON mapper.
 */
class EventRepository(
    private val api: PassingApi,
    val eventDao: SplitDao,
    private val checkpointDao: CheckpointDao,
    private val passingDao: PassingDao,
    private val moshi: Moshi,
) {
    /** Fetches the event and stores it, so observers of [eventLiveData] get the new value. */
    suspend fun event(eventId: Long): Resource<Event> =
        apiCall { api.event(eventId) }.also { result -> result.data?.let { eventDao.insertEvent(it) } }

    /** The stored event, updated whenever it is stored again; null until it is. */
    fun eventLiveData(eventId: Long): LiveData<Event?> = eventDao.event(eventId)

    /** Same as [eventLiveData]. */
    fun eventFor(eventId: Long): LiveData<Event?> = eventLiveData(eventId)

    /** The event from the server, or the stored one when the request fails. */
    suspend fun loadEvent(eventId: Long): Event? = event(eventId).data ?: eventDao.findEvent(eventId)

    /** The first page of events matching [filter] (query parameter name to value; none when null). */
    suspend fun loadEvents(filter: Map<String, String>?): Resource<PagedCollection<Event>> =
        apiCall { api.events(filter.orEmpty()) }

    /** The first page of events whose name or place matches [query]. */
    suspend fun loadPage(query: String): Resource<PagedCollection<Event>> =
        apiCall { api.events(mapOf("query" to query)) }

    /** The page of events at [url], a `pagination.links.next` of an earlier page. */
    suspend fun loadNextPage(url: String): Resource<PagedCollection<Event>> = apiCall { api.eventsPage(url) }

    /**
     * Adds the event to the favourites or removes it; the event the server answers is stored, and
     * added to or removed from the stored favourites list.
     */
    suspend fun setFavourite(eventId: Long, favourite: Boolean): Resource<Event> {
        val result = apiCall { if (favourite) api.addFavourite(eventId) else api.removeFavourite(eventId) }
        result.data?.let { event ->
            eventDao.insertEvent(event)
            if (favourite) eventDao.insertFavouriteEvents(listOf(event), true) else eventDao.deleteFavouriteEvent(eventId)
        }
        return result
    }

    /** The first page of the user's favourite events; it replaces the stored favourites list. */
    suspend fun fetchFavouriteEvents(): Resource<PagedCollection<Event>> =
        apiCall { api.favouriteEvents() }.also { result ->
            result.data?.let { eventDao.insertFavouriteEvents(it.items, false) }
        }

    /** The favourites page at [url]; its events are added to the stored favourites list. */
    suspend fun fetchFavouriteEventsPage(url: String): Resource<PagedCollection<Event>> =
        apiCall { api.eventsPage(url) }.also { result ->
            result.data?.let { eventDao.insertFavouriteEvents(it.items, true) }
        }
}
