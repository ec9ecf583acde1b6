package dao

import androidx.room.RoomDatabase

/**
 * The CategoryDao that EventDatabase_Impl creates lazily through DaoProvider index 13. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class CategoryDao_Impl(val database: RoomDatabase) : CategoryDao
