package api

import nu.veldezo.event_core.data.model.SportSplits
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** Service of TagRepository; endpoints are added with the members that need them. */
interface TagApi {
    /** The participant's splits, per sport of the race. */
    @GET("participants/{participantId}/splits")
    suspend fun splits(@Path("participantId") participantId: Long): Response<List<SportSplits>>
}
