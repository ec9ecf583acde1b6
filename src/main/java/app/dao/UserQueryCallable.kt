package app.dao

import androidx.room.RoomSQLiteQuery
import dao.UserDao
import database.readRows
import model.ChatUser
import java.util.concurrent.Callable

/**
 * Runs a `SELECT *` [query] on the user table in [dao]'s database and reads its rows; [kind] 1
 * gives a List<ChatUser>. The query is released once read.
 */
class UserQueryCallable(private val dao: UserDao, private val query: RoomSQLiteQuery, private val kind: Int) :
    Callable<List<ChatUser>?> {
    override fun call(): List<ChatUser> = when (kind) {
        1 -> dao.database.readRows(query, UserDao::read)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
