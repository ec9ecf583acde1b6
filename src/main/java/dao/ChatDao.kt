package dao

import androidx.room.RoomDatabase
import database.SqlQueryFactory
import database.long
import database.longOrNull
import database.readRows
import database.text
import model.Chat

/** Reads the app user's chats (table chat) on [database]. */
class ChatDao(@JvmField val database: RoomDatabase) {

    /** The chat with [id], or null. */
    fun findChat(id: Long): Chat? {
        val query = SqlQueryFactory.acquire(1, "SELECT * FROM chat WHERE id = ? LIMIT 1")
        query.bindLong(1, id)
        database.assertNotSuspendingTransaction()
        return database.readRows(query) { c ->
            Chat(
                id = c.long("id"), showId = c.longOrNull("showId"), ownerId = c.longOrNull("ownerId"),
                typeId = c.longOrNull("typeId"), name = c.text("name"),
                // Stored as the ids joined by commas.
                groups = c.text("groups")!!.split(',').filter { it.isNotEmpty() }.map { it.toLong() },
            )
        }.firstOrNull()
    }
}
