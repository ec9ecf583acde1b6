package dao

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import nu.veldezo.event_core.data.model.Article

/**
 * Room DAO behind EventDatabase.articleDao2(): the articles (table article) of ArticleRepository. Models that are not
 * stored column by column are kept as JSON (database.JsonTable).
 */
interface ArticleDao2 {
    /** The database the queries run on; callers that build their own queries pass it to Room. */
    val database: RoomDatabase

    @Query("SELECT * FROM article WHERE id = ? LIMIT 1")
    fun article(id: Long): LiveData<Article?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(article: Article)
}
