package dao

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import nu.veldezo.event_core.data.model.Article

/**
 * The ArticleDao2 that EventDatabase_Impl creates lazily through DaoProvider index 1. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class ArticleDao2_Impl(override val database: RoomDatabase) : ArticleDao2 {
    override fun article(id: Long): LiveData<Article?> =
        Rows.liveById(database, "article", id) { Rows.article(Rows.converters(database), it) }

    override suspend fun insert(article: Article) {
        CoroutinesRoom.execute(database, true, Callable {
            Rows.insert(database, "article", Rows.articleValues(Rows.converters(database), article))
        })
    }
}
