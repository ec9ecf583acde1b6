package dao

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.squareup.moshi.Types
import nu.veldezo.event_core.data.model.TimetableItem

/**
 * Room DAO behind EventDatabase.alertDao(): the timetable of each race (table timetable_cache, keyed by race id) of VideoRepository. Models that are not
 * stored column by column are kept as JSON (database.JsonTable).
 */
interface AlertDao {
    /** The database the queries run on; callers that build their own queries pass it to Room. */
    val database: RoomDatabase

    @Query("SELECT json FROM timetable_cache WHERE id = ? LIMIT 1")
    fun timetable(raceId: Long): LiveData<List<TimetableItem>?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTimetable(raceId: Long, items: List<TimetableItem>)
}
