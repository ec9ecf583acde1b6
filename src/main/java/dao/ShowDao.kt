package dao

import androidx.room.RoomDatabase
import database.SqlQueryFactory
import database.long
import database.longOrNull
import database.readRows
import database.text
import model.Show
import java.util.Date
import java.util.TimeZone

/** Reads the shows of the chats (table show) on [database]. */
class ShowDao(@JvmField val database: RoomDatabase) {

    /** The show with [id], or null (also for a null [id]). */
    fun getShow(id: Long?): Show? {
        if (id == null) return null
        val query = SqlQueryFactory.acquire(1, "SELECT * FROM `show` WHERE id = ? LIMIT 1")
        query.bindLong(1, id)
        database.assertNotSuspendingTransaction()
        return database.readRows(query) { c ->
            Show(
                backgroundColor = c.longOrNull("backgroundColor")?.toInt(), id = c.long("id"),
                name = c.text("name")!!, venueName = c.text("venueName")!!, date = Date(c.long("date")),
                timeZone = TimeZone.getTimeZone(c.text("timeZone")!!),
            )
        }.firstOrNull()
    }

    /** The show with [id], or null (the name the chat screen's helpers read it by). */
    fun find(id: Long?): Show? = getShow(id)

    /** Stores [show] in place of the stored show with its id. */
    fun upsert(show: Show) {
        database.assertNotSuspendingTransaction()
        val statement = database.compileStatement(
            "INSERT OR REPLACE INTO `show` (id, name, venueName, date, timeZone, backgroundColor) VALUES (?,?,?,?,?,?)",
        )
        statement.bindLong(1, show.id)
        statement.bindString(2, show.name)
        statement.bindString(3, show.venueName)
        statement.bindLong(4, show.date.time)
        statement.bindString(5, show.timeZone.id)
        show.backgroundColor?.let { statement.bindLong(6, it.toLong()) } ?: statement.bindNull(6)
        try {
            database.runInTransaction { statement.executeInsert() }
        } finally {
            statement.close()
        }
    }
}
