package dao

import androidx.room.RoomDatabase

/**
 * The TagDao that EventDatabase_Impl creates lazily through DaoProvider index 2. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class TagDao_Impl(val database: RoomDatabase) : TagDao
