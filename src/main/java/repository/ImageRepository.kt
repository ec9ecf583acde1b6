package repository

import api.ImageApi
import api.apiCall
import dao.ArticleDao
import dao.ImageDao
import dao.ResultDao
import dao.VideoDao
import filter.FilterOption
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingPagedCollection
import nu.veldezo.shared.data.network.Resource

/**
 * Rankings (the ranking repository of the screens): pages of a ranking from the server, and the
 * filters chosen per ranking in ranking_filter ([rankingFilterDao]).
 */
class ImageRepository(
    private val api: ImageApi,
    val rankingFilterDao: ImageDao,
    private val articleDao: ArticleDao,
    private val videoDao: VideoDao,
    private val resultDao: ResultDao,
) {
    /** The `next` link of the last page loaded per ranking. */
    private val nextPages = HashMap<Long, String?>()

    /** The rankings of [raceId]. */
    suspend fun rankings(raceId: Long): Resource<List<Ranking>> = apiCall { api.rankings(raceId) }

    /** The first page of [rankingId] in [raceId], searched by [query] and filtered by [filters]. */
    suspend fun search(raceId: Long?, rankingId: Long, query: String?, filters: Map<String, String>): Resource<RankingPagedCollection> =
        apiCall { api.ranking(rankingId, raceId, query, filters) }.also { result ->
            result.data?.let { nextPages[rankingId] = it.pagination?.links?.next }
        }

    /** The page after the last one loaded of [rankingId]; a success without data when there is none. */
    suspend fun nextPage(rankingId: Long): Resource<RankingPagedCollection> {
        val next = nextPages[rankingId] ?: return Resource.success(null)
        return apiCall { api.rankingPage(next) }.also { result ->
            result.data?.let { nextPages[rankingId] = it.pagination?.links?.next }
        }
    }

    /** The page at [url], a `next` or `previous` link of a page; a success without data for null. */
    suspend fun page(url: String?): Resource<RankingPagedCollection> =
        if (url == null) Resource.success(null) else apiCall { api.rankingPage(url) }

    /** The filters [rankingId] offers. */
    suspend fun filterOptions(rankingId: Long): Resource<List<FilterOption>> = apiCall { api.rankingFilters(rankingId) }
}
