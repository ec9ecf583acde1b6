package dao

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import nu.veldezo.event_core.data.model.Race

/**
 * Room DAO behind EventDatabase.overlayDao(): the races of the current event (table race) of RaceRepository. Models that are not
 * stored column by column are kept as JSON (database.JsonTable).
 */
interface OverlayDao {
    /** The database the queries run on; callers that build their own queries pass it to Room. */
    val database: RoomDatabase

    @Query("SELECT * FROM race WHERE id = ? LIMIT 1")
    fun race(id: Long): LiveData<Race?>

    @Query("SELECT * FROM race ORDER BY startTime, id")
    fun races(): LiveData<List<Race>>

    /** Replaces all stored races with [races]. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceRaces(races: List<Race>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRace(race: Race)
}
