package dao

import androidx.room.RoomDatabase

/**
 * The AlertDao that EventDatabase_Impl creates lazily through DaoProvider index 16. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class AlertDao_Impl(val database: RoomDatabase) : AlertDao
