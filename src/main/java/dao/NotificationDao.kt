package dao

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.squareup.moshi.Types

/**
 * Room DAO behind EventDatabase.notificationDao(): the saved event-list filter (table event_filter, one row) of EventFilterRepository. Models that are not
 * stored column by column are kept as JSON (database.JsonTable).
 */
interface NotificationDao {
    /** The database the queries run on; callers that build their own queries pass it to Room. */
    val database: RoomDatabase

    /** The saved filter: query parameter name to value. */
    @Query("SELECT json FROM event_filter LIMIT 1")
    fun filter(): LiveData<Map<String, String>?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFilter(filter: Map<String, String>)
}
