package dao

import androidx.room.RoomDatabase

/**
 * The PassingDao that EventDatabase_Impl creates lazily through DaoProvider index 24. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class PassingDao_Impl(val database: RoomDatabase) : PassingDao
