package dao

import androidx.room.RoomDatabase

/**
 * The ClassDao that EventDatabase_Impl creates lazily through DaoProvider index 5. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class ClassDao_Impl(val database: RoomDatabase) : ClassDao
