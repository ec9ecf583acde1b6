package api

import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.data.model.FollowingResponse
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.shared.data.model.PagedCollection
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/** The signed-in user's profile, and whom and what the user follows. */
interface CategoryApi {
    @GET("profile")
    suspend fun profile(): Response<Profile>

    /** Changes the fields in [body], in the profile's JSON names (`is_private`, `event_settings`...). */
    @PATCH("profile")
    suspend fun patchProfile(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<Profile>

    /** Uploads a new profile image as the multipart part `avatar`. */
    @Multipart
    @POST("profile/avatar")
    suspend fun uploadAvatar(@Part avatar: MultipartBody.Part): Response<Profile>

    /** Links a start number (`start_number`); 409 when it is claimed, 422 when it is not valid. */
    @POST("profile/start-number")
    suspend fun connectStartNumber(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<Profile>

    @DELETE("profile/start-number")
    suspend fun disconnectStartNumber(): Response<Profile>

    @GET("events/{eventId}/followings")
    suspend fun followings(@Path("eventId") eventId: Long): Response<FollowingResponse>

    /** The profiles that follow the user, a page at a time (the next one at the pagination's link). */
    @GET("profile/followers")
    suspend fun followers(): Response<PagedCollection<Follower>>

    @GET
    suspend fun followersPage(@Url url: String): Response<PagedCollection<Follower>>

    /** Removes [followerId] from the user's followers. */
    @DELETE("profile/followers/{followerId}")
    suspend fun removeFollower(@Path("followerId") followerId: Long): Response<Unit>

    /** Subscribes the user to the newsletter of [eventId]. */
    @POST("events/{eventId}/newsletter")
    suspend fun activateNewsletter(@Path("eventId") eventId: Long): Response<Profile>

    /** Stops following the participant in [eventId]. */
    @DELETE("participants/{participantId}/follow")
    suspend fun unfollow(@Path("participantId") participantId: Long, @Query("event_id") eventId: Long): Response<Unit>

    /** Ends the signed-in session on the server. */
    @POST("auth/logout")
    suspend fun logout(): Response<Unit>

    /** Follows the participant; [body] holds `event_id`. */
    @POST("participants/{participantId}/follow")
    suspend fun follow(@Path("participantId") participantId: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<Unit>
}
