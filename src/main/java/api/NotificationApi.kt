package api

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

/** The user's notifications. */
interface NotificationApi {
    /** Marks the notification read. */
    @POST("notifications/{notificationId}/read")
    suspend fun markAsRead(@Path("notificationId") notificationId: Long): Response<Unit>
}
