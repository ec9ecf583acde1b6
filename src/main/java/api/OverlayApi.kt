package api

import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Races of an event, one race, and a race's points of interest. */
interface OverlayApi {
    /** [include] names optional parts of each race to send along, e.g. "route". */
    @GET("events/{eventId}/races")
    suspend fun races(@Path("eventId") eventId: Long, @Query("include") include: String?): Response<List<Race>>

    @GET("races/{raceId}")
    suspend fun race(@Path("raceId") raceId: Long): Response<Race>

    @GET("races/{raceId}/pois")
    suspend fun pois(@Path("raceId") raceId: Long): Response<List<Poi>>
}
