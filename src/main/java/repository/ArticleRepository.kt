package repository

import androidx.lifecycle.LiveData
import api.EventApi
import api.apiCall
import dao.ArticleDao2
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.shared.data.network.Resource

/** Articles (event updates), stored in the article table that [articleDao] writes. */
class ArticleRepository(
    private val api: EventApi,
    val articleDao: ArticleDao2,
) {
    /** The stored article, updated whenever it is stored again; null until it is. */
    fun getArticle(articleId: Long): LiveData<Article?> = articleDao.article(articleId)

    /** Fetches the article and stores it, so the screens reading the article table get it. */
    suspend fun refreshArticle(articleId: Long): Resource<Article> =
        apiCall { api.article(articleId) }.also { result -> result.data?.let { articleDao.insert(it) } }
}
