package dao

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import database.JsonTable
import java.util.concurrent.Callable
import nu.veldezo.event_core.data.model.PoiCache

/**
 * The LocationDao that EventDatabase_Impl creates lazily through DaoProvider index 22. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class LocationDao_Impl(override val database: RoomDatabase) : LocationDao {
    private val caches = JsonTable<PoiCache>(database, "poi_cache", PoiCache::class.java)

    override fun poiCache(raceId: Long): LiveData<PoiCache?> = caches.liveOne("WHERE `id` = ?", raceId)

    override suspend fun findPoiCache(raceId: Long): PoiCache? =
        CoroutinesRoom.execute(database, false, Callable { caches.queryOne("WHERE `id` = ?", raceId) })

    override suspend fun insertPoiCache(raceId: Long, cache: PoiCache) {
        CoroutinesRoom.execute(database, true, Callable { caches.upsert(listOf(cache to mapOf("id" to raceId))) })
    }
}
