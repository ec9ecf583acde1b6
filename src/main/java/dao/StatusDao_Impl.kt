package dao

import androidx.room.RoomDatabase

/**
 * The StatusDao that EventDatabase_Impl creates lazily through DaoProvider index 7. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class StatusDao_Impl(val database: RoomDatabase) : StatusDao
