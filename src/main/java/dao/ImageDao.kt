package dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RoomDatabase
import nu.veldezo.event_core.data.model.RankingFilter

/**
 * Room DAO behind EventDatabase.imageDao(): the filters of each ranking (table ranking_filter) of ImageRepository. Models that are not
 * stored column by column are kept as JSON (database.JsonTable).
 */
interface ImageDao {
    /** The database the queries run on; callers that build their own queries pass it to Room. */
    val database: RoomDatabase

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(filter: RankingFilter)
}
