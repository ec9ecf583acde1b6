package dao

import androidx.room.RoomDatabase

/**
 * The RouteDao that EventDatabase_Impl creates lazily through DaoProvider index 11. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class RouteDao_Impl(val database: RoomDatabase) : RouteDao
