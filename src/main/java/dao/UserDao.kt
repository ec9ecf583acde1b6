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

    companion object {
        /** The ChatUser of the cursor's current user row. */
        fun read(c: Cursor): ChatUser = ChatUser(
            id = c.long("id"), publicId = c.text("publicId"), name = c.text("name")!!,
            avatarUrl = c.text("avatarUrl"), pendingSync = c.long("pendingSync") != 0L,
        )
    }
}
