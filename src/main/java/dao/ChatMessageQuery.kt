package dao

import androidx.room.RoomSQLiteQuery
import database.readRows
import model.ChatMessage
import java.util.concurrent.Callable

/**
 * Runs a `SELECT *` [query] on chat_message in [dao]'s database and reads its rows; [kind] 1 gives
 * a List<ChatMessage>. The query is kept: the
 * live query that calls this runs it again on each change.
 */
class ChatMessageQuery(private val dao: ChatMessageDao, private val query: RoomSQLiteQuery, private val kind: Int) :
    Callable<List<ChatMessage>?> {
    override fun call(): List<ChatMessage> = when (kind) {
        1 -> dao.database.readRows(query, false, ChatMessageDao::read)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
