package dao

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import nu.veldezo.event_core.data.model.Profile

/**
 * Room DAO behind EventDatabase.sportDao(): the signed-in user's profile (table profile, one row) of ProfileRepository. Models that are not
 * stored column by column are kept as JSON (database.JsonTable).
 */
interface SportDao {
    /** The database the queries run on; callers that build their own queries pass it to Room. */
    val database: RoomDatabase

    @Query("SELECT json FROM profile LIMIT 1")
    fun profile(): LiveData<Profile?>

    @Query("SELECT json FROM profile LIMIT 1")
    suspend fun findProfile(): Profile?

    @Query("DELETE FROM profile")
    suspend fun deleteProfile()

    /** Replaces the stored profile with [profile]. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProfile(profile: Profile)
}
