package repository

import androidx.lifecycle.LiveData
import dao.NotificationDao

/**
 * The filter of the event list, kept in event_filter: query parameter name to value, as
 * EventRepository.loadEvents sends it.
 */
class EventFilterRepository(private val notificationDao: NotificationDao) {
    /** The saved filter; null until one is saved. */
    fun observeFilter(): LiveData<Map<String, String>?> = notificationDao.filter()

    /** Saves [filter], replacing the one saved before. */
    suspend fun save(filter: Map<String, String>) = notificationDao.insertFilter(filter)

    /** Same as [save]. */
    suspend fun saveFilter(filter: Map<String, String>) = save(filter)
}
