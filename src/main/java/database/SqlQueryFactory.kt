package database

import androidx.room.RoomSQLiteQuery

/**
 * Room's pooled query, taken with the argument count first: [acquire] is
 * RoomSQLiteQuery.acquire(sql, argumentCount). Bind the values, and release the query once read.
 */
object SqlQueryFactory {
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
