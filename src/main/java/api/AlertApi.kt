package api

import retrofit2.Response
import nu.veldezo.event_core.data.model.SelfieOverlay
import okhttp3.MultipartBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/** Service of TrackRepository (selfie overlays). Endpoints are added with the members that need them. */
interface AlertApi {
    /** Removes the user's selfie [selfieId]. The path is assumed: the tree names none. */
    @DELETE("selfies/{selfieId}")
    suspend fun removeSelfie(@Path("selfieId") selfieId: Long): Response<Unit>

    /** The selfie overlays of event [eventId]. The path is assumed: the tree names none. */
    @GET("events/{eventId}/selfie_overlays")
    suspend fun selfieOverlays(@Path("eventId") eventId: Long): Response<List<SelfieOverlay>>

    /**
     * Puts a selfie (multipart part `selfie`) on the timeline of event [eventId]. The path is
     * assumed: the tree names none.
     */
    @Multipart
    @POST("events/{eventId}/selfies")
    suspend fun uploadSelfie(@Path("eventId") eventId: Long, @Part selfie: MultipartBody.Part): Response<Unit>
}
