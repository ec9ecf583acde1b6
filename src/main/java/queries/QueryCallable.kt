package queries

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as roomQuery
import dao.Rows
import dao.StatusDao
import java.util.concurrent.Callable

/**
 * Runs a `SELECT *` [query] on a table of [dao]'s database for a LiveData and reads its first row;
 * [kind] selects the table. 28: participant_mellarel_stats, giving the row's List<MellaRelStatsItem>,
 * or null without a row. The LiveData may run it again, so the query is released only when this
 * callable is collected.
 */
class QueryCallable(private val kind: Int, private val dao: StatusDao, private val query: RoomSQLiteQuery) : Callable<Any?> {
    override fun call(): Any? {
        val database = dao.database
        val cursor = roomQuery(database, query, false, null)
        try {
            return when (kind) {
                28 -> if (cursor.moveToFirst()) Rows.mellarelStats(Rows.converters(database), cursor) else null
                else -> throw IllegalArgumentException("kind $kind")
            }
        } finally {
            cursor.close()
        }
    }

    protected fun finalize() {
        query.release()
    }
}
