package dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as roomQuery
import java.util.concurrent.Callable
import nu.veldezo.event_core.data.model.Race

/**
 * Runs a `SELECT *` [query] on a table of [dao]'s database and reads its rows; [kind] selects the
 * table's row type. 2: race rows, giving a List<Race>. The query is released once read.
 */
class QueryCallable(private val dao: OverlayDao, private val query: RoomSQLiteQuery, private val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        val database = dao.database
        val cursor = roomQuery(database, query, false, null)
        try {
            val converters = Rows.converters(database)
            return when (kind) {
                2 -> buildList<Race> { while (cursor.moveToNext()) add(Rows.race(converters, cursor)) }
                else -> throw IllegalArgumentException("kind $kind")
            }
        } finally {
            cursor.close()
            query.release()
        }
    }
}
