package dao

import androidx.room.RoomSQLiteQuery
import database.readRows
import model.QueueItem
import java.util.concurrent.Callable

/**
 * Runs a `SELECT *` [query] on queue_item in [dao]'s database and reads its rows; [kind] 1 gives a
 * List<QueueItem>. The query is kept: the
 * live query that calls this runs it again on each change.
 */
class QueueItemQuery(private val dao: QueueItemDao, private val query: RoomSQLiteQuery, private val kind: Int) :
    Callable<List<QueueItem>?> {
    override fun call(): List<QueueItem> = when (kind) {
        1 -> dao.database.readRows(query, false, QueueItemDao::read)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
