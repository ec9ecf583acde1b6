package dao

import androidx.room.RoomDatabase

/**
 * The VideoDao that EventDatabase_Impl creates lazily through DaoProvider index 15. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class VideoDao_Impl(val database: RoomDatabase) : VideoDao
