/*
 * Maps the signed-in user between User objects and the raw "user" table through Room's query and
 * open helper. user reads the first row, save swaps in a new row inside a transaction, and clear
 * empties the table. CREATE_TABLE is the schema whose columns these methods assume, and every
 * method refuses to run on the main thread.
 */
package app.sportid.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import nu.veldezo.sportid.data.model.User

/**
 * Reads and writes the signed-in account in the "user" table of the account database. The table
 * holds at most one row: saving a user replaces whatever was there.
 */
class SportIdDao(private val database: RoomDatabase) {

    /** The signed-in user, or null. */
    fun user(): User? {
        database.assertNotMainThread()
        // Because save keeps at most one row, LIMIT 1 reads the only user.
        database.query("SELECT * FROM `user` LIMIT 1", null).use { cursor ->
            if (!cursor.moveToFirst()) return null
            // An optional column gives null when it is absent or NULL, while id and email throw if
            // their column is missing.
            fun text(column: String): String? =
                cursor.getColumnIndex(column).takeIf { it >= 0 && !cursor.isNull(it) }?.let(cursor::getString)
            return User(
                id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                email = cursor.getString(cursor.getColumnIndexOrThrow("email")),
                firstName = text("first_name"),
                lastName = text("last_name"),
                dateOfBirth = text("date_of_birth"),
                gender = text("gender"),
                country = text("country"),
            )
        }
    }

    fun save(user: User) {
        database.assertNotMainThread()
        // Delete and insert commit together, so if the insert throws, the previous user stays.
        database.runInTransaction {
            val db = database.openHelper.writableDatabase
            // Deleting first keeps a single row even when the new user has a different id, which
            // CONFLICT_REPLACE alone would not.
            db.execSQL("DELETE FROM `user`")
            db.insert("user", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
                put("id", user.id)
                put("email", user.email)
                put("first_name", user.firstName)
                put("last_name", user.lastName)
                put("date_of_birth", user.dateOfBirth)
                put("gender", user.gender)
                put("country", user.country)
            })
        }
    }

    fun clear() {
        database.assertNotMainThread()
        database.openHelper.writableDatabase.execSQL("DELETE FROM `user`")
    }

    companion object {
        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, " +
            "`email` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `date_of_birth` TEXT, " +
            "`gender` TEXT, `country` TEXT, PRIMARY KEY(`id`))"
    }
}
