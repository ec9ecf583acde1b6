package dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import nu.veldezo.event_core.data.model.RankingFilter

/**
 * The ImageDao that EventDatabase_Impl creates lazily through DaoProvider index 20. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class ImageDao_Impl(override val database: RoomDatabase) : ImageDao {
    override suspend fun insert(filter: RankingFilter) {
        CoroutinesRoom.execute(database, true, Callable {
            Rows.insert(database, "ranking_filter", Rows.rankingFilterValues(Rows.converters(database), filter))
        })
    }
}
