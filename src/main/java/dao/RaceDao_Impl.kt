package dao

import androidx.room.RoomDatabase

/**
 * The RaceDao that EventDatabase_Impl creates lazily through DaoProvider index 9. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class RaceDao_Impl(val database: RoomDatabase) : RaceDao
