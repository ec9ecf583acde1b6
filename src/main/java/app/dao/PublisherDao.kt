/*
 * Keeps publisher rows by id through Room adapters built on one four-column binding; insert and
 * update each check they are not called inside a suspending transaction and then run their single
 * write in a transaction of their own.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.Publisher

/** Writes the shows' publishers (table publisher) on [database]; PublisherSyncer reads them. */
class PublisherDao(@JvmField val database: RoomDatabase) {
    val insertAdapter = insertAdapter<Publisher>(
        database, "INSERT OR REPLACE INTO `publisher` (`id`,`uuid`,`name`,`privacyUrl`) VALUES (?,?,?,?)", ::bind,
    )
    /**
     * The four SET values come from bind, and position 5 repeats the id as the WHERE key.
     */
    val updateAdapter = handleAdapter<Publisher>(
        database, "UPDATE OR ABORT `publisher` SET `id` = ?,`uuid` = ?,`name` = ?,`privacyUrl` = ? WHERE `id` = ?",
    ) { s, publisher -> bind(s, publisher); s.bindLong(5, publisher.id) }
    val deleteAdapter = handleAdapter<Publisher>(database, "DELETE FROM `publisher` WHERE `id` = ?") { s, publisher ->
        s.bindLong(1, publisher.id)
    }

    fun insert(publisher: Publisher) {
        // Room's check that this blocking write is not made from inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        database.runInTransaction { insertAdapter.insert(publisher) }
    }

    fun update(publisher: Publisher) {
        database.assertNotSuspendingTransaction()
        database.runInTransaction { updateAdapter.handle(publisher) }
    }

    private fun bind(s: SupportSQLiteStatement, publisher: Publisher) {
        s.bindLong(1, publisher.id)
        // uuid, name and privacyUrl bind NULL when absent.
        s.bindText(2, publisher.uuid)
        s.bindText(3, publisher.name)
        s.bindText(4, publisher.privacyUrl)
    }
}
