package app.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** Room's insert adapter for [sql], binding each entity with [bind]. */
internal fun <T> insertAdapter(database: RoomDatabase, sql: String, bind: (SupportSQLiteStatement, T) -> Unit) =
    object : EntityInsertionAdapter<T>(database) {
        override fun createQuery() = sql
        override fun bind(statement: SupportSQLiteStatement, entity: T) = bind(statement, entity)
    }

/** Room's update or delete adapter for [sql], binding each entity with [bind]. */
internal fun <T> handleAdapter(database: RoomDatabase, sql: String, bind: (SupportSQLiteStatement, T) -> Unit) =
    object : EntityDeletionOrUpdateAdapter<T>(database) {
        override fun createQuery() = sql
        override fun bind(statement: SupportSQLiteStatement, entity: T) = bind(statement, entity)
    }

/** Binds [value] at [index], or NULL. */
internal fun SupportSQLiteStatement.bindText(index: Int, value: String?) =
    if (value == null) bindNull(index) else bindString(index, value)

internal fun SupportSQLiteStatement.bindLong(index: Int, value: Long?) =
    if (value == null) bindNull(index) else bindLong(index, value)
