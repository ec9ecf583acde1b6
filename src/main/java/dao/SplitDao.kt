package dao

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import nu.veldezo.event_core.data.model.Event

/**
 * Room DAO behind EventDatabase.splitDao(): the cached events (table event) and the favourite events list (favourite_events_cache) of EventRepository. Models that are not
 * stored column by column are kept as JSON (database.JsonTable).
 */
interface SplitDao {
    /** The database the queries run on; callers that build their own queries pass it to Room. */
    val database: RoomDatabase

    @Query("SELECT json FROM event WHERE id = ? LIMIT 1")
    fun event(id: Long): LiveData<Event?>

    @Query("SELECT json FROM event WHERE id = ? LIMIT 1")
    suspend fun findEvent(id: Long): Event?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvent(event: Event)

    @Query("SELECT json FROM favourite_events_cache ORDER BY position")
    fun favouriteEventsCache(): LiveData<List<Event>>

    @Query("DELETE FROM favourite_events_cache WHERE id = ?")
    suspend fun deleteFavouriteEvent(id: Long)

    /** Stores [events] as the favourites list; [append] keeps the rows stored before. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavouriteEvents(events: List<Event>, append: Boolean)
}
