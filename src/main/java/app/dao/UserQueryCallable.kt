package app.dao

import androidx.room.RoomSQLiteQuery
import dao.UserDao
import database.readRows
import model.ChatUser
import java.util.concurrent.Callable

/**
 * Runs a `SELECT *` [query] on the user table in [dao]'s database and reads its rows; [kind] 1
 * gives a List<ChatUser>. The query is kept: the
 * live query that calls this runs it again on each change.
 */
class UserQueryCallable(private val dao: UserDao, private val query: RoomSQLiteQuery, private val kind: Int) :
    Callable<List<ChatUser>?> {
    override fun call(): List<ChatUser> = when (kind) {
        1 -> dao.database.readRows(query, false, UserDao::read)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
