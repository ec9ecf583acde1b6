package api

import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.shared.data.model.PagedCollection
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

/** The timeline feed of an event (header items, shortcuts, updates, live participants) and its notifications. */
interface FeedApi {
    @GET("events/{eventId}/timeline")
    suspend fun timeline(@Path("eventId") eventId: Long): Response<Timeline>

    /** A later page of timeline updates: a `pagination.links.next` URL. */
    @GET
    suspend fun updatesPage(@Url url: String): Response<PagedCollection<ListUpdate>>

    @GET("events/{eventId}/notifications")
    suspend fun notifications(@Path("eventId") eventId: Long): Response<PagedCollection<Notification>>

    /** A later page of notifications: a `pagination.links.next` URL. */
    @GET
    suspend fun notificationsPage(@Url url: String): Response<PagedCollection<Notification>>
}
