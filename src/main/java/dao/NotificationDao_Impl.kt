package dao

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.squareup.moshi.Types
import database.JsonTable
import java.util.concurrent.Callable

/**
 * The NotificationDao that EventDatabase_Impl creates lazily through DaoProvider index 25. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class NotificationDao_Impl(override val database: RoomDatabase) : NotificationDao {
    private val filters = JsonTable<Map<String, String>>(
        database, "event_filter", Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
    )

    override fun filter(): LiveData<Map<String, String>?> = filters.liveOne("")

    override suspend fun insertFilter(filter: Map<String, String>) {
        CoroutinesRoom.execute(database, true, Callable { filters.upsert(listOf(filter to mapOf("id" to 1L))) })
    }
}
