package dao

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import database.JsonTable
import java.util.concurrent.Callable
import nu.veldezo.event_core.data.model.Timeline

/**
 * The FeedDao that EventDatabase_Impl creates lazily through DaoProvider index 19. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class FeedDao_Impl(override val database: RoomDatabase) : FeedDao {
    private val timelines = JsonTable<Timeline>(database, "timeline", Timeline::class.java)

    override fun timeline(eventId: Long): LiveData<Timeline?> = timelines.liveOne("WHERE `id` = ?", eventId)

    override suspend fun insertTimeline(eventId: Long, timeline: Timeline) {
        CoroutinesRoom.execute(database, true, Callable { timelines.upsert(listOf(timeline to mapOf("id" to eventId))) })
    }
}
