package dao

import androidx.room.RoomDatabase

/**
 * The SplitDao that EventDatabase_Impl creates lazily through DaoProvider index 0. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class SplitDao_Impl(val database: RoomDatabase) : SplitDao
