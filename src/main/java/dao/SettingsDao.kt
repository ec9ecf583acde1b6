package dao

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import nu.veldezo.event_core.data.model.Shortcut

/**
 * Room DAO behind EventDatabase.settingsDao(): the shortcut details (table shortcuts) of PassingRepository. Models that are not
 * stored column by column are kept as JSON (database.JsonTable).
 */
interface SettingsDao {
    /** The database the queries run on; callers that build their own queries pass it to Room. */
    val database: RoomDatabase

    @Query("SELECT * FROM shortcuts WHERE id = ? LIMIT 1")
    fun shortcut(id: Long): LiveData<Shortcut?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(shortcut: Shortcut)
}
