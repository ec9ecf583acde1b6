/*
 * Defines a Retrofit service that fetches one article by id as a suspending request.
 */
package api

import nu.veldezo.event_core.data.model.Article
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** Articles (event updates). */
interface EventApi {
    /**
     * articleId fills the path segment.
     */
    @GET("articles/{articleId}")
    suspend fun article(@Path("articleId") articleId: Long): Response<Article>
}
