package dao

import androidx.room.RoomDatabase

/**
 * The SportDao that EventDatabase_Impl creates lazily through DaoProvider index 18. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class SportDao_Impl(val database: RoomDatabase) : SportDao
