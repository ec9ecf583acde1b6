package dao

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import nu.veldezo.event_core.data.model.Shortcut

/**
 * The SettingsDao that EventDatabase_Impl creates lazily through DaoProvider index 4. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class SettingsDao_Impl(override val database: RoomDatabase) : SettingsDao {
    override fun shortcut(id: Long): LiveData<Shortcut?> = Rows.liveById(database, "shortcuts", id) { Rows.shortcut(it) }

    override suspend fun insert(shortcut: Shortcut) {
        CoroutinesRoom.execute(database, true, Callable { Rows.insert(database, "shortcuts", Rows.shortcutValues(shortcut)) })
    }
}
