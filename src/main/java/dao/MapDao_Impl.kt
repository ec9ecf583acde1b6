package dao

import androidx.room.RoomDatabase

/**
 * The MapDao that EventDatabase_Impl creates lazily through DaoProvider index 6. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class MapDao_Impl(val database: RoomDatabase) : MapDao
