package dao

import androidx.lifecycle.LiveData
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

    /** The chat with [id], or null (the name the chat screen's helpers read it by). */
    fun find(id: Long): Chat? = findChat(id)

    /** The chat with [id] (null while there is none); follows later changes. */
    fun getChat(id: Long): LiveData<Chat?> =
        database.invalidationTracker.createLiveData(arrayOf("chat"), false) { findChat(id) }

    /** Stores [chats], each in place of the stored chat with its id. */
    fun upsert(chats: List<Chat>) {
        database.assertNotSuspendingTransaction()
        val statement = database.compileStatement(
            "INSERT OR REPLACE INTO chat (id, showId, ownerId, typeId, name, `groups`) VALUES (?,?,?,?,?,?)",
        )
        statement.use { database.runInTransaction {
            for (chat in chats) {
                statement.bindLong(1, chat.id)
                listOf(chat.showId, chat.ownerId, chat.typeId).forEachIndexed { i, v ->
                    if (v == null) statement.bindNull(i + 2) else statement.bindLong(i + 2, v)
                }
                chat.name?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
                statement.bindString(6, chat.groups.joinToString(","))
                statement.executeInsert()
            }
        } }
    }
}
