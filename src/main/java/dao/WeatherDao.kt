package dao

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.squareup.moshi.Types
import nu.veldezo.event_core.data.model.ListShortcut

/**
 * Room DAO behind EventDatabase.weatherDao(): the shortcut list of each event (table list_shortcuts_cache, keyed by event id) of PassingRepository. Models that are not
 * stored column by column are kept as JSON (database.JsonTable).
 */
interface WeatherDao {
    /** The database the queries run on; callers that build their own queries pass it to Room. */
    val database: RoomDatabase

    @Query("SELECT json FROM list_shortcuts_cache WHERE id = ? LIMIT 1")
    fun shortcuts(eventId: Long): LiveData<List<ListShortcut>?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertShortcuts(eventId: Long, shortcuts: List<ListShortcut>)
}
