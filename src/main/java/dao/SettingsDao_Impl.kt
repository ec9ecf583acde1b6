package dao

import androidx.room.RoomDatabase

/**
 * The SettingsDao that EventDatabase_Impl creates lazily through DaoProvider index 4. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class SettingsDao_Impl(val database: RoomDatabase) : SettingsDao
