/*
 * Maps rows of table setting to and from Setting objects. insertAdapter and updateAdapter write
 * through the shared bind, which fills parameters 1 to 5 in the column order both statements list.
 * The update adds the row id as parameter 6 for its WHERE. find reads back at most one row that
 * matches owner, key and type.
 */
package app.data

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.dao.bindLong
import app.dao.bindText
import app.dao.handleAdapter
import app.dao.insertAdapter
import app.database.QueryFactory
import app.model.Setting
import app.types.ValueType
import database.long
import database.longOrNull
import database.readRows
import database.text

/** Reads and writes the chats' settings (table setting) on [database]. Callers hold the transaction. */
class RecordDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = insertAdapter<Setting>(
        database, "INSERT INTO `setting` (`ownerId`,`typeId`,`valueType`,`key`,`value`) VALUES (?,?,?,?,?)",
    ) { s, setting -> bind(s, setting) }

    @JvmField
    val updateAdapter = handleAdapter<Setting>(
        database, "UPDATE OR ABORT `setting` SET `ownerId` = ?,`typeId` = ?,`valueType` = ?,`key` = ?,`value` = ? WHERE `id` = ?",
    ) { s, setting -> bind(s, setting); s.bindLong(6, setting.id) }

    /** The setting [key] of the chats with owner [ownerId] and type [typeId], or null. */
    fun find(ownerId: Long?, key: String, typeId: Long?): Setting? {
        val query = QueryFactory.acquire(
            3, "SELECT * FROM setting WHERE ownerId IS ? AND `key` = ? AND typeId IS ? LIMIT 1",
        )
        // With IS a null owner binds NULL and matches rows whose ownerId is NULL, and a non-null
        // owner matches as = would; with = a NULL would match no row. The same holds for typeId at
        // parameter 3.
        if (ownerId == null) query.bindNull(1) else query.bindLong(1, ownerId)
        query.bindString(2, key)
        if (typeId == null) query.bindNull(3) else query.bindLong(3, typeId)
        return database.readRows(query) { c ->
            Setting(c.long("id"), c.longOrNull("ownerId"), c.longOrNull("typeId"),
                ValueType.valueOf(c.text("valueType")!!), c.text("key")!!, c.text("value"))
        }.firstOrNull()
    }

    private fun bind(s: SupportSQLiteStatement, setting: Setting) {
        s.bindLong(1, setting.ownerId)
        s.bindLong(2, setting.typeId)
        // The enum is stored by its name, and find reads it back with ValueType.valueOf, which
        // throws for a name that no constant has, so renaming a constant breaks rows already
        // stored.
        s.bindString(3, setting.valueType.name)
        s.bindString(4, setting.key)
        s.bindText(5, setting.value)
    }
}
