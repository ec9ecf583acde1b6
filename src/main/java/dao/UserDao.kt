package dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import database.SqlQueryFactory
import database.long
import database.readRows
import database.text
import model.ChatUser

/** Reads the chat's users (table user, and chat_x_user for who is in which chat) on [database]. */
class UserDao(@JvmField val database: RoomDatabase) {

    /** The users of chat [chatId], by id; follows later changes. */
    fun getUsersInChat(chatId: Long): LiveData<List<ChatUser>> =
        database.invalidationTracker.createLiveData(arrayOf("user", "chat_x_user"), false) {
            val query = SqlQueryFactory.acquire(
                1,
                "SELECT `user`.* FROM `user` INNER JOIN chat_x_user ON chat_x_user.userId = `user`.id " +
                    "WHERE chat_x_user.chatId = ? ORDER BY `user`.id",
            )
            query.bindLong(1, chatId)
            database.readRows(query, ::read)
        }

    /** Stores [user] in place of the stored user with its id. */
    fun save(user: ChatUser) {
        database.assertNotSuspendingTransaction()
        val statement = database.compileStatement(
            "INSERT OR REPLACE INTO `user` (id, publicId, name, avatarUrl, pendingSync) VALUES (?,?,?,?,?)",
        )
        statement.bindLong(1, user.id)
        user.publicId?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
        statement.bindString(3, user.name)
        user.avatarUrl?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
        statement.bindLong(5, if (user.pendingSync) 1L else 0L)
        database.runInTransaction { statement.executeInsert() }
    }

    companion object {
        /** The ChatUser of the cursor's current user row. */
        fun read(c: Cursor): ChatUser = ChatUser(
            id = c.long("id"), publicId = c.text("publicId"), name = c.text("name")!!,
            avatarUrl = c.text("avatarUrl"), pendingSync = c.long("pendingSync") != 0L,
        )
    }
}
