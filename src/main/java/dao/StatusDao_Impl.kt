/*
 * Stores StatusDao's race data in three ways: a participant's laps as one JSON row in
 * participant_splits keyed by participant id (through JsonTable), and live passings and mellarel
 * stats as rows written with Rows. Every write runs through CoroutinesRoom.execute with its
 * transaction flag set, so all the statements of one call commit together. Live passings are read
 * back through the invalidation tracker, so the LiveData query runs again after each commit that
 * touches live_passing.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as roomQuery
import com.squareup.moshi.Types
import database.JsonTable
import java.util.concurrent.Callable
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.MellaRelStatsItem
import nu.veldezo.event_core.data.model.Split

/**
 * The StatusDao that EventDatabase_Impl creates lazily through DaoProvider index 7. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class StatusDao_Impl(override val database: RoomDatabase) : StatusDao {
    private val laps = JsonTable<List<Split>>(
        database, "participant_splits", Types.newParameterizedType(List::class.java, Split::class.java),
    )

    override suspend fun replaceLivePassings(raceId: Long, passings: List<LivePassing>) {
        CoroutinesRoom.execute(database, true, Callable {
            // The race's old passings go first, so a passing missing from the new list does not
            // stay; since this shares the transaction with the inserts, an observer never sees the
            // race empty.
            database.compileStatement("DELETE FROM live_passing WHERE race_id = ?").use { delete ->
                delete.bindLong(1, raceId)
                delete.executeUpdateDelete()
            }
            val converters = Rows.converters(database)
            // The converters are fetched once and reused for every row of the list.
            passings.forEach { Rows.insert(database, "live_passing", Rows.livePassingValues(converters, raceId, it)) }
        })
    }

    override fun laps(participantId: Long): LiveData<List<Split>?> = laps.liveOne("WHERE `id` = ?", participantId)

    /**
     * This watches the whole live_passing table, so a write for another race also re-runs the
     * query for this race.
     */
    override fun livePassings(raceId: Long): LiveData<List<LivePassing>> =
        database.invalidationTracker.createLiveData(arrayOf("live_passing"), false) {
            // Each run acquires a fresh query and releases it in the finally block, so the pooled
            // query is never reused across runs.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM live_passing WHERE race_id = ?", 1)
            query.bindLong(1, raceId)
            val cursor = roomQuery(database, query, false, null)
            try {
                val converters = Rows.converters(database)
                buildList { while (cursor.moveToNext()) add(Rows.livePassing(converters, cursor)) }
            } finally {
                cursor.close()
                query.release()
            }
        }

    override suspend fun insertLaps(participantId: Long, laps: List<Split>) {
        // The parameter `laps` shadows the field, so `this.laps` is needed to reach the JsonTable.
        // The whole list is one row keyed by participant id, and it replaces the list stored
        // before.
        CoroutinesRoom.execute(database, true, Callable { this.laps.upsert(listOf(laps to mapOf("id" to participantId))) })
    }

    override suspend fun insertMellarelStats(participantId: Long, stats: List<MellaRelStatsItem>) {
        // The stats list is turned into one JSON text with Rows.statsType and stored in the stats
        // column beside the participant id.
        CoroutinesRoom.execute(database, true, Callable {
            Rows.insert(
                database, "participant_mellarel_stats",
                mapOf("participantId" to participantId, "stats" to Rows.converters(database).toJson(stats, Rows.statsType)),
            )
        })
    }
}
