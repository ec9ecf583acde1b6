package database

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as roomQuery
import dao.ImageDao
import dao.Rows
import java.util.concurrent.Callable

/**
 * Runs a `SELECT *` [query] on a table of [dao]'s database and reads its first row; [kind] selects
 * the table's row type. 1: a ranking_filter row, giving a RankingFilter (null without a row). The
 * query is released once read.
 */
class DaoQueryCallable(private val dao: ImageDao, private val query: RoomSQLiteQuery, private val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        val database = dao.database
        val cursor = roomQuery(database, query, false, null)
        try {
            return when (kind) {
                1 -> if (cursor.moveToFirst()) Rows.rankingFilter(Rows.converters(database), cursor) else null
                else -> throw IllegalArgumentException("kind $kind")
            }
        } finally {
            cursor.close()
            query.release()
        }
    }
}
