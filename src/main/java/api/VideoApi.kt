/*
 * Retrofit service with one suspend GET; the raw Response lets callers check the status and error
 * body.
 */
package api

import nu.veldezo.event_core.data.model.TimetableItem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** The timetable (programme) of a race. */
interface VideoApi {
    @GET("races/{raceId}/timetable")
    suspend fun timetable(@Path("raceId") raceId: Long): Response<List<TimetableItem>>
}
