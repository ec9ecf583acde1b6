package database

import android.content.Context
import android.database.Cursor
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as roomQuery
import dao.ChatDao
import dao.ChatMessageDao
import dao.PurchasedItemDao
import dao.QueueItemDao
import dao.ShowDao
import dao.UserDao
import app.dao.InvitationDao
import app.dao.PublisherDao
import app.dao.ShopProductDao
import app.data.PurchaseDao
import app.data.RecordDao

/**
 * The chat's store on the device (file [NAME]): messages, the offline queue, the chat's users,
 * purchased items, chats and shows. ChatDatabase_Impl backs it; [get] opens the one instance.
 */
abstract class ChatDatabase : RoomDatabase() {
    abstract fun chatMessageDao(): ChatMessageDao
    abstract fun queueItemDao(): QueueItemDao
    abstract fun userDao(): UserDao
    abstract fun purchasedItemDao(): PurchasedItemDao
    abstract fun chatDao(): ChatDao
    abstract fun showDao(): ShowDao
    abstract fun invitationDao(): InvitationDao
    abstract fun publisherDao(): PublisherDao
    abstract fun shopProductDao(): ShopProductDao
    abstract fun purchaseDao(): PurchaseDao
    abstract fun recordDao(): RecordDao
    abstract fun surveyDao(): dao.SurveyDao

    companion object {
        const val NAME = "database_chat.db"

        /** The database and the application it was opened for. */
        @Volatile
        private var instance: Pair<Context, ChatDatabase>? = null

        /** The application's chat database, built on its first call (a new application gets its own). */
        @JvmStatic
        fun get(context: Context): ChatDatabase {
            val app = context.applicationContext
            instance?.takeIf { it.first === app }?.let { return it.second }
            return synchronized(this) {
                instance?.takeIf { it.first === app }?.second
                    ?: Room.databaseBuilder(app, ChatDatabase::class.java, NAME)
                        .fallbackToDestructiveMigration()
                        .build()
                        .also { instance = app to it }
            }
        }
    }
}

/** Runs [query] on this database and reads each row with [read]; the query is released once read. */
internal fun <T> RoomDatabase.readRows(query: RoomSQLiteQuery, read: (Cursor) -> T): List<T> = readRows(query, true, read)

/**
 * As above, the query released only if [release]: a live query's query is run again on each
 * change, and a released one goes back to the pool, which hands it to other queries.
 */
internal fun <T> RoomDatabase.readRows(query: RoomSQLiteQuery, release: Boolean, read: (Cursor) -> T): List<T> {
    val cursor = roomQuery(this, query, false, null)
    try {
        val rows = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) rows.add(read(cursor))
        return rows
    } finally {
        cursor.close()
        if (release) query.release()
    }
}

/** The text of [column] in the current row, null for NULL. */
internal fun Cursor.text(column: String): String? =
    getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getString(it) }

internal fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(this, column))

internal fun Cursor.longOrNull(column: String): Long? =
    getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getLong(it) }
