package api

import nu.veldezo.event_core.data.model.ContactInfo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** The organiser's contact details of an event. */
interface ParticipantApi {
    @GET("events/{eventId}/contact")
    suspend fun contact(@Path("eventId") eventId: Long): Response<ContactInfo>
}
