/*
 * Serves the race table for OverlayDao. Both read methods wrap the private select helper in
 * LiveData from Room's invalidation tracker, so each one reruns its SQL whenever race is written.
 * Both write methods run inside CoroutinesRoom.execute with a transaction. Rows reads the cursor
 * rows and builds the column values, and the ConverterFactory is fetched from the database on each
 * call.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as roomQuery
import java.util.concurrent.Callable
import nu.veldezo.event_core.data.model.Race

/**
 * The OverlayDao that EventDatabase_Impl creates lazily through DaoProvider index 10. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class OverlayDao_Impl(override val database: RoomDatabase) : OverlayDao {
    /**
     * Binds args in order to placeholders 1, 2 and so on. The finally block closes the cursor and
     * releases the pooled query even when reading a row throws.
     */
    private fun select(sql: String, vararg args: Long): List<Race> {
        val query = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, value -> query.bindLong(i + 1, value) }
        val cursor = roomQuery(database, query, false, null)
        try {
            val converters = Rows.converters(database)
            return buildList { while (cursor.moveToNext()) add(Rows.race(converters, cursor)) }
        } finally {
            cursor.close()
            query.release()
        }
    }

    override fun race(id: Long): LiveData<Race?> = database.invalidationTracker.createLiveData(arrayOf("race"), false) {
        select("SELECT * FROM race WHERE id = ? LIMIT 1", id).firstOrNull()
    }

    override fun races(): LiveData<List<Race>> = database.invalidationTracker.createLiveData(arrayOf("race"), false) {
        select("SELECT * FROM race ORDER BY startTime, id")
    }

    override suspend fun replaceRaces(races: List<Race>) {
        CoroutinesRoom.execute(database, true, Callable {
            // The delete and the inserts run in one transaction. An empty races list therefore
            // leaves the table empty, and an insert that throws rolls the delete back.
            database.compileStatement("DELETE FROM race").executeUpdateDelete()
            val converters = Rows.converters(database)
            races.forEach { Rows.insert(database, "race", Rows.raceValues(converters, it)) }
        })
    }

    override suspend fun insertRace(race: Race) {
        CoroutinesRoom.execute(database, true, Callable { Rows.insert(database, "race", Rows.raceValues(Rows.converters(database), race)) })
    }
}
