package dao

import androidx.room.RoomDatabase

/**
 * The FeedDao that EventDatabase_Impl creates lazily through DaoProvider index 19. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class FeedDao_Impl(val database: RoomDatabase) : FeedDao
