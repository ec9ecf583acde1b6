package dao

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.squareup.moshi.Types
import database.JsonTable
import java.util.concurrent.Callable
import nu.veldezo.event_core.data.model.ListShortcut

/**
 * The WeatherDao that EventDatabase_Impl creates lazily through DaoProvider index 3. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class WeatherDao_Impl(override val database: RoomDatabase) : WeatherDao {
    private val lists = JsonTable<List<ListShortcut>>(
        database, "list_shortcuts_cache", Types.newParameterizedType(List::class.java, ListShortcut::class.java),
    )

    override fun shortcuts(eventId: Long): LiveData<List<ListShortcut>?> = lists.liveOne("WHERE `id` = ?", eventId)

    override suspend fun insertShortcuts(eventId: Long, shortcuts: List<ListShortcut>) {
        CoroutinesRoom.execute(database, true, Callable { lists.upsert(listOf(shortcuts to mapOf("id" to eventId))) })
    }
}
