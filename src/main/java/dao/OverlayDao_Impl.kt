package dao

import androidx.room.RoomDatabase

/**
 * The OverlayDao that EventDatabase_Impl creates lazily through DaoProvider index 10. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class OverlayDao_Impl(val database: RoomDatabase) : OverlayDao
