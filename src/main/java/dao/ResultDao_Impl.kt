package dao

import androidx.room.RoomDatabase

/**
 * The ResultDao that EventDatabase_Impl creates lazily through DaoProvider index 12. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class ResultDao_Impl(val database: RoomDatabase) : ResultDao
