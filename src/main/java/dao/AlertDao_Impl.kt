package dao

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.squareup.moshi.Types
import database.JsonTable
import java.util.concurrent.Callable
import nu.veldezo.event_core.data.model.TimetableItem

/**
 * The AlertDao that EventDatabase_Impl creates lazily through DaoProvider index 16. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class AlertDao_Impl(override val database: RoomDatabase) : AlertDao {
    private val timetables = JsonTable<List<TimetableItem>>(
        database, "timetable_cache", Types.newParameterizedType(List::class.java, TimetableItem::class.java),
    )

    override fun timetable(raceId: Long): LiveData<List<TimetableItem>?> = timetables.liveOne("WHERE `id` = ?", raceId)

    override suspend fun insertTimetable(raceId: Long, items: List<TimetableItem>) {
        CoroutinesRoom.execute(database, true, Callable { timetables.upsert(listOf(items to mapOf("id" to raceId))) })
    }
}
