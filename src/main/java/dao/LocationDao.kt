package dao

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import nu.veldezo.event_core.data.model.PoiCache

/**
 * Room DAO behind EventDatabase.locationDao(): the points of interest of each race (table poi_cache, keyed by race id) of RaceRepository. Models that are not
 * stored column by column are kept as JSON (database.JsonTable).
 */
interface LocationDao {
    /** The database the queries run on; callers that build their own queries pass it to Room. */
    val database: RoomDatabase

    @Query("SELECT json FROM poi_cache WHERE id = ? LIMIT 1")
    fun poiCache(raceId: Long): LiveData<PoiCache?>

    @Query("SELECT json FROM poi_cache WHERE id = ? LIMIT 1")
    suspend fun findPoiCache(raceId: Long): PoiCache?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPoiCache(raceId: Long, cache: PoiCache)
}
