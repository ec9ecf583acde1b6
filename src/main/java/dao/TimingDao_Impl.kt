package dao

import androidx.room.RoomDatabase

/**
 * The TimingDao that EventDatabase_Impl creates lazily through DaoProvider index 14. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class TimingDao_Impl(val database: RoomDatabase) : TimingDao
