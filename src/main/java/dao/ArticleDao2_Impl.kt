package dao

import androidx.room.RoomDatabase

/**
 * The ArticleDao2 that EventDatabase_Impl creates lazily through DaoProvider index 1. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class ArticleDao2_Impl(val database: RoomDatabase) : ArticleDao2
