package dao

import android.database.Cursor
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
        return ArrayList(database.readRows(SqlQueryFactory.acquire(0, "SELECT * FROM queue_item ORDER BY id ASC"), ::read))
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
