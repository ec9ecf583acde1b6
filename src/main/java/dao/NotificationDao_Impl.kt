package dao

import androidx.room.RoomDatabase

/**
 * The NotificationDao that EventDatabase_Impl creates lazily through DaoProvider index 25. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class NotificationDao_Impl(val database: RoomDatabase) : NotificationDao
