package dao

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import database.JsonTable
import java.util.concurrent.Callable
import nu.veldezo.event_core.data.model.Event

/**
 * The SplitDao that EventDatabase_Impl creates lazily through DaoProvider index 0. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class SplitDao_Impl(override val database: RoomDatabase) : SplitDao {
    private val events = JsonTable<Event>(database, "event", Event::class.java)
    private val favourites = JsonTable<Event>(database, "favourite_events_cache", Event::class.java)

    override fun event(id: Long): LiveData<Event?> = events.liveOne("WHERE `id` = ?", id)

    override suspend fun findEvent(id: Long): Event? =
        CoroutinesRoom.execute(database, false, Callable { events.queryOne("WHERE `id` = ?", id) })

    override suspend fun insertEvent(event: Event) {
        CoroutinesRoom.execute(database, true, Callable { events.upsert(listOf(event to mapOf("id" to event.id))) })
    }

    override fun favouriteEventsCache(): LiveData<List<Event>> = favourites.live("ORDER BY `position`")

    override suspend fun deleteFavouriteEvent(id: Long) {
        CoroutinesRoom.execute(database, true, Callable { favourites.delete("WHERE `id` = ?", id) })
    }

    override suspend fun insertFavouriteEvents(events: List<Event>, append: Boolean) {
        // One transaction: an observer never reads the list emptied before the new one is in.
        CoroutinesRoom.execute(database, true, Callable {
            database.runInTransaction(Runnable {
                if (!append) favourites.delete("")
                val start = if (append) favourites.query("").size else 0
                favourites.upsert(events.mapIndexed { i, event -> event to mapOf("id" to event.id, "position" to start + i) })
            })
        })
    }
}
