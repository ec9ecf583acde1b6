package dao

import androidx.room.RoomDatabase

/**
 * The ArticleDao that EventDatabase_Impl creates lazily through DaoProvider index 21. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class ArticleDao_Impl(val database: RoomDatabase) : ArticleDao
