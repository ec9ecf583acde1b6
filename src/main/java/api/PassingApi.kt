package api

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.PagedCollection
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** Events: one event, the event list (filtered or searched) and the user's favourite events. */
interface PassingApi {
    @GET("events/{eventId}")
    suspend fun event(@Path("eventId") eventId: Long): Response<Event>

    /** The first page of events matching [filter] (query parameters such as `query`, `sport`). */
    @GET("events")
    suspend fun events(@QueryMap filter: Map<String, String>): Response<PagedCollection<Event>>

    /** A later page of events or favourite events: the `pagination.links.next` URL of a page. */
    @GET
    suspend fun eventsPage(@Url url: String): Response<PagedCollection<Event>>

    @GET("profile/favourite-events")
    suspend fun favouriteEvents(): Response<PagedCollection<Event>>

    /** Adds the event to the user's favourites; answers the event. */
    @PUT("events/{eventId}/favourite")
    suspend fun addFavourite(@Path("eventId") eventId: Long): Response<Event>

    /** Removes the event from the user's favourites; answers the event. */
    @DELETE("events/{eventId}/favourite")
    suspend fun removeFavourite(@Path("eventId") eventId: Long): Response<Event>
}
