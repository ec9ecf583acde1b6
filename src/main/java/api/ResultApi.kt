package api

import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.FollowingResponse
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.TracxPlusPurchaseOption
import nu.veldezo.shared.data.model.PagedCollection
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/** Participants: followed ones, one participant, a race's participants, timelines, purchases. */
interface ResultApi {
    @GET("events/{eventId}/followings")
    suspend fun followings(@Path("eventId") eventId: Long): Response<FollowingResponse>

    @GET("participants/{participantId}")
    suspend fun participant(@Path("participantId") participantId: Long): Response<Participant>

    /** The participants of [raceId] (all races of the current event when null), searched by [query]. */
    @GET("events/{eventId}/participants")
    suspend fun participants(
        @Path("eventId") eventId: Long,
        @Query("race_id") raceId: Long?,
        @Query("query") query: String?,
    ): Response<PagedCollection<Participant>>

    /** A later page of participants: the `pagination.links.next` URL of a page. */
    @GET
    suspend fun participantsPage(@Url url: String): Response<PagedCollection<Participant>>

    /**
     * Asks the server to build the participant's timeline from [body] (`time`, `force_reload`,
     * `start`); answers 409 when a timeline exists and is not to be replaced.
     */
    @POST("participants/{participantId}/timeline")
    suspend fun timeline(@Path("participantId") participantId: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<Unit>

    @GET("events/{eventId}/purchases")
    suspend fun purchases(@Path("eventId") eventId: Long): Response<List<TracxPlusPurchaseOption>>
}
