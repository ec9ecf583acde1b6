package dao

import androidx.room.RoomDatabase

/**
 * The ImageDao that EventDatabase_Impl creates lazily through DaoProvider index 20. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class ImageDao_Impl(val database: RoomDatabase) : ImageDao
