package repository

import api.NotificationApi
import api.apiCall
import dao.ClassDao
import nu.veldezo.shared.data.network.Resource

/** The user's notifications. */
class NotificationRepository(private val api: NotificationApi, private val classDao: ClassDao) {
    /** Marks the notification read on the server. */
    suspend fun markAsRead(notificationId: Long): Resource<Unit> = apiCall { api.markAsRead(notificationId) }
}
