package dao

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import nu.veldezo.event_core.data.model.Timeline

/**
 * Room DAO behind EventDatabase.feedDao(): the timeline feed of each event (table timeline, keyed by event id) of FeedRepository. Models that are not
 * stored column by column are kept as JSON (database.JsonTable).
 */
interface FeedDao {
    /** The database the queries run on; callers that build their own queries pass it to Room. */
    val database: RoomDatabase

    @Query("SELECT json FROM timeline WHERE id = ? LIMIT 1")
    fun timeline(eventId: Long): LiveData<Timeline?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTimeline(eventId: Long, timeline: Timeline)
}
