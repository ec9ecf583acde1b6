/*
 * Reads and writes the offline queue in table queue_item, and id order serves as queue order.
 * fetchAll, insert and delete run on the calling thread and first call
 * assertNotSuspendingTransaction. getQueueItems instead gives LiveData that reruns its chat query
 * on every change to the table. The companion's read turns a row into a QueueItem, and
 * QueueItemQuery uses it too.
 */
package dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import database.SqlQueryFactory
import database.long
import database.longOrNull
import database.readRows
import database.text
import model.QueueItem
import types.QueueAction
import java.util.Date

/** Reads the offline queue (table queue_item of ChatDatabase) on [database]. */
class QueueItemDao(@JvmField val database: RoomDatabase) {

    /** Every queued item, oldest first. */
    fun fetchAll(): ArrayList<QueueItem> {
        database.assertNotSuspendingTransaction()
        // Ordering by the id that the table assigns on insert makes the list oldest first.
        return ArrayList(database.readRows(SqlQueryFactory.acquire(0, "SELECT * FROM queue_item ORDER BY id ASC"), ::read))
    }

    /** The queued items of chat [chatId], oldest first; follows later changes. */
    fun getQueueItems(chatId: Long): LiveData<List<QueueItem>> =
        database.invalidationTracker.createLiveData(arrayOf("queue_item"), false) {
            val query = SqlQueryFactory.acquire(1, "SELECT * FROM queue_item WHERE chatId = ? ORDER BY id ASC")
            query.bindLong(1, chatId)
            database.readRows(query, ::read)
        }

    /** Queues [item] (its id is given by the table) and gives the new id. */
    fun insert(item: QueueItem): Long {
        database.assertNotSuspendingTransaction()
        val statement = database.compileStatement(
            "INSERT INTO queue_item (type, status, chatId, message, uuid, chatMessageUuid, createdAt) VALUES (?,?,?,?,?,?,?)",
        )
        // The action is stored by its enum constant name, and read turns it back with
        // QueueAction.valueOf. A stored name with no matching constant makes valueOf throw
        // IllegalArgumentException.
        statement.bindString(1, item.action.name)
        statement.bindString(2, item.status)
        // A null chatId, message or chatMessageUuid is bound as SQL NULL. createdAt is stored as
        // epoch milliseconds and read back with Date(long).
        item.chatId?.let { statement.bindLong(3, it) } ?: statement.bindNull(3)
        item.message?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
        statement.bindString(5, item.uuid)
        item.chatMessageUuid?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
        statement.bindLong(7, item.createdAt.time)
        // use closes the statement after the insert, also when it throws. executeInsert gives the
        // new row id, which the caller receives as the item's id.
        return statement.use { s -> database.runInTransaction<Long> { s.executeInsert() } }
    }

    fun delete(item: QueueItem) {
        database.assertNotSuspendingTransaction()
        val statement = database.compileStatement("DELETE FROM queue_item WHERE id = ?")
        statement.bindLong(1, item.id)
        // Only item.id is matched, so the other fields need not equal the stored row. An id that
        // is not stored deletes nothing.
        statement.use { s -> database.runInTransaction { s.executeUpdateDelete() } }
    }

    companion object {
        /** The QueueItem of the cursor's current queue_item row. */
        fun read(c: Cursor): QueueItem = QueueItem(
            id = c.long("id"), action = QueueAction.valueOf(c.text("type")!!), status = c.text("status")!!,
            chatId = c.longOrNull("chatId"), message = c.text("message"), uuid = c.text("uuid")!!,
            chatMessageUuid = c.text("chatMessageUuid"), createdAt = Date(c.long("createdAt")),
        )
    }
}
