/*
 * Does the same diff for the publisher table. All stored publishers are loaded and compared by id
 * against the given list, then updated, inserted or deleted so that the table matches the new
 * list.
 */
package app.chatsync

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow
import java.util.ArrayList
import app.dao.PublisherDao
import app.database.QueryFactory
import app.model.Publisher

class PublisherSyncer(
    publisherDao: PublisherDao
) {
    val publisherDao = publisherDao

    fun replacePublishers(newPublishers: List<Publisher>) {
        val query = QueryFactory.acquire(0, "SELECT * FROM publisher")
        val database = publisherDao.database
        database.assertNotMainThread()
        // The caller must be off the main thread. The cursor and query are released in finally,
        // even if reading fails.
        val cursor: Cursor = androidx.room.util.query(database, query, false)

        val oldPublishers = try {
            val idColumn = getColumnIndexOrThrow(cursor, "id")
            val uuidColumn = getColumnIndexOrThrow(cursor, "uuid")
            val nameColumn = getColumnIndexOrThrow(cursor, "name")
            val privacyUrlColumn = getColumnIndexOrThrow(cursor, "privacyUrl")

            val publishers = ArrayList<Publisher>(cursor.count)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                // Null uuid, name or privacyUrl columns map to null fields.
                val uuid = if (cursor.isNull(uuidColumn)) null else cursor.getString(uuidColumn)
                val name = if (cursor.isNull(nameColumn)) null else cursor.getString(nameColumn)
                val privacyUrl = if (cursor.isNull(privacyUrlColumn)) null else cursor.getString(privacyUrlColumn)
                publishers.add(Publisher(id, uuid, name, privacyUrl))
            }
            publishers
        } finally {
            cursor.close()
            query.release()
        }

        // Entries matched by id are removed as the loop goes, so the leftovers are the publishers
        // missing from newPublishers. An empty list leaves all of them to be deleted.
        val oldPublishersMap = oldPublishers.associateBy { it.id } as MutableMap<Long, Publisher>

        for(newPublisher in newPublishers) {
            val oldPublisher = oldPublishersMap[newPublisher.id]

            if(oldPublisher != null) {
                oldPublishersMap.remove(oldPublisher.id)

                // Updates and inserts go through the DAO's own methods, while each delete below is
                // wrapped here in its own explicit transaction.
                if(oldPublisher != newPublisher) {
                    publisherDao.update(newPublisher)
                }
            } else {
                publisherDao.insert(newPublisher)
            }
        }

        for(publisher in oldPublishersMap.values) {
            database.assertNotMainThread()
            database.beginTransaction()
            try {
                publisherDao.deleteAdapter.handle(publisher)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }
}
