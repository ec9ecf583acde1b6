package dao

import androidx.room.RoomDatabase

/**
 * The CheckpointDao that EventDatabase_Impl creates lazily through DaoProvider index 23. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class CheckpointDao_Impl(val database: RoomDatabase) : CheckpointDao
