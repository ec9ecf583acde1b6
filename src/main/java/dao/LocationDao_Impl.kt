package dao

import androidx.room.RoomDatabase

/**
 * The LocationDao that EventDatabase_Impl creates lazily through DaoProvider index 22. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class LocationDao_Impl(val database: RoomDatabase) : LocationDao
