package database

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as roomQuery
import java.lang.reflect.Type

/**
 * The storage that the DAO implementations share for tables that cache whole models: each row
 * keeps the model as JSON text in its `json` column (written with the database's
 * [ConverterFactory]), under the key `id` and any extra columns that queries filter or sort on.
 * Queries take their values as bound parameters.
 */
class JsonTable<T>(private val db: RoomDatabase, val table: String, private val type: Type) {

    private val converters: ConverterFactory
        get() = db.getTypeConverter(ConverterFactory::class.java)
            ?: throw IllegalStateException("ConverterFactory is not added to the database builder")

    /** The models of the rows that [where] (SQL after FROM, with ? for each of [args]) selects. */
    fun query(where: String, vararg args: Any?): List<T> {
        val query = acquire("SELECT `json` FROM `$table` $where", args)
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = roomQuery(db, query, false, null)
        try {
            val result = ArrayList<T>(cursor.count)
            while (cursor.moveToNext()) {
                converters.fromJson<T>(cursor.getString(0), type)?.let { result.add(it) }
            }
            return result
        } finally {
            cursor.close()
            query.release()
        }
    }

    /** The first model [where] selects, or null. */
    fun queryOne(where: String, vararg args: Any?): T? = query("$where LIMIT 1", *args).firstOrNull()

    /** [query] as LiveData, run again whenever the table changes. */
    fun live(where: String, vararg args: Any?): LiveData<List<T>> =
        db.invalidationTracker.createLiveData(arrayOf(table), false) { query(where, *args) }

    /** [queryOne] as LiveData, run again whenever the table changes. */
    fun liveOne(where: String, vararg args: Any?): LiveData<T?> =
        db.invalidationTracker.createLiveData(arrayOf(table), false) { queryOne(where, *args) }

    /**
     * Inserts or replaces one row per entry of [rows]: the model and the values of the other
     * columns (`id` among them), by column name. All rows go in one transaction.
     */
    fun upsert(rows: List<Pair<T, Map<String, Any?>>>) {
        db.assertNotSuspendingTransaction()
        db.runInTransaction {
            for ((model, columns) in rows) {
                val names = columns.keys.toList() + "json"
                val sql = "INSERT OR REPLACE INTO `$table` (${names.joinToString { "`$it`" }}) " +
                    "VALUES (${names.joinToString { "?" }})"
                db.compileStatement(sql).use { statement ->
                    columns.values.forEachIndexed { i, value -> bind(statement, i + 1, value) }
                    bind(statement, names.size, converters.toJson(model, type))
                    statement.executeInsert()
                }
            }
        }
    }

    /** Deletes the rows [where] selects (all rows for an empty [where]). */
    fun delete(where: String, vararg args: Any?) {
        db.assertNotSuspendingTransaction()
        db.compileStatement("DELETE FROM `$table` $where").use { statement ->
            args.forEachIndexed { i, value -> bind(statement, i + 1, value) }
            db.runInTransaction { statement.executeUpdateDelete() }
        }
    }

    private fun acquire(sql: String, args: Array<out Any?>): RoomSQLiteQuery {
        val query = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, value -> bind(query, i + 1, value) }
        return query
    }

    companion object {
        /** Binds [value] at [index]: null, a whole number, a decimal number or text. */
        fun bind(program: androidx.sqlite.db.SupportSQLiteProgram, index: Int, value: Any?) {
            when (value) {
                null -> program.bindNull(index)
                is Boolean -> program.bindLong(index, if (value) 1L else 0L)
                is Int -> program.bindLong(index, value.toLong())
                is Long -> program.bindLong(index, value)
                is Double -> program.bindDouble(index, value)
                is Float -> program.bindDouble(index, value.toDouble())
                else -> program.bindString(index, value.toString())
            }
        }
    }
}
