package repository

import nu.veldezo.event_core.data.model.RankingPagedCollection
import nu.veldezo.shared.data.network.Resource
import kotlin.coroutines.Continuation

/** The ranking repository of the screens. */
typealias RankingRepository = ImageRepository

/**
 * Loads the first page of [rankingId] in [raceId] searched by [query] and filtered by [filters].
 * [continuation] is not used (null at every call).
 */
class RankingSearchRequest(
    private val repository: RankingRepository,
    private val raceId: Long,
    private val rankingId: Long,
    private val query: String?,
    private val filters: Map<String, String>,
    private val continuation: Continuation<*>? = null,
) : suspend () -> Resource<RankingPagedCollection> {
    override suspend fun invoke(): Resource<RankingPagedCollection> =
        repository.search(raceId.takeIf { it != -1L }, rankingId, query, filters)
}

/** Loads the page after the last one loaded of [rankingId]. [continuation] is not used. */
class RankingPageRequest(
    private val repository: RankingRepository,
    private val rankingId: Long,
    private val continuation: Continuation<*>?,
) : suspend () -> Resource<RankingPagedCollection> {
    override suspend fun invoke(): Resource<RankingPagedCollection> = repository.nextPage(rankingId)
}

/** Loads the ranking page at [url] (a `next` or `previous` link). [continuation] is not used. */
class RankingPageCall(
    private val repository: RankingRepository,
    private val url: String?,
    private val continuation: Continuation<*>?,
) : suspend () -> Resource<RankingPagedCollection> {
    override suspend fun invoke(): Resource<RankingPagedCollection> = repository.page(url)
}
