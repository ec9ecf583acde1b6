package dao

import androidx.room.RoomDatabase

/**
 * The TrackDao that EventDatabase_Impl creates lazily through DaoProvider index 8. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class TrackDao_Impl(val database: RoomDatabase) : TrackDao
