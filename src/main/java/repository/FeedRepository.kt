package repository

import androidx.lifecycle.LiveData
import api.FeedApi
import api.apiCall
import app.event.ActiveEvent
import dao.FeedDao
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.network.Resource

/** The timeline feed of each event, stored in the timeline table, and the event's notifications. */
class FeedRepository(
    private val api: FeedApi,
    private val feedDao: FeedDao,
) {
    /** The stored timeline of [eventId]; null until it is fetched. */
    fun timeline(eventId: Long): LiveData<Timeline?> = feedDao.timeline(eventId)

    /** Fetches the timeline of [eventId] and stores it. */
    suspend fun fetchTimeline(eventId: Long): Resource<Timeline> =
        apiCall { api.timeline(eventId) }.also { result -> result.data?.let { feedDao.insertTimeline(eventId, it) } }

    /** Same as [fetchTimeline]. */
    suspend fun getTimeline(eventId: Long): Resource<Timeline> = fetchTimeline(eventId)

    /** The page of timeline updates at [url], a `next` link. */
    suspend fun getUpdates(url: String): Resource<PagedCollection<ListUpdate>> = apiCall { api.updatesPage(url) }

    /** The current event's notifications: the first page for a null [cursor], else the page at that link. */
    suspend fun getNotifications(cursor: String?): Resource<PagedCollection<Notification>> =
        if (cursor == null) apiCall { api.notifications(ActiveEvent.getEventId()) } else apiCall { api.notificationsPage(cursor) }
}
