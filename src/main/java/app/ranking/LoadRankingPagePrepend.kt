/*
 * Fetches a ranking page for rankingId and puts its items before those already loaded, keeping the
 * page's previous link.
 */
package app.ranking

import nu.veldezo.event_core.data.model.RankingPagedCollection
import repository.RankingPageRequest
import api.dataOrNull
import app.coroutines.CoroutineAwaiter.await as safeCall

suspend fun RankingViewModel.loadRankingPagePrepend(rankingId: Long) {
    val rankings = dataOrNull(safeCall(RankingPageRequest(rankingRepository, rankingId, null))) as RankingPagedCollection?

    rankings?.let { newPage ->
        previousCursor = newPage.pagination?.links?.previous
        // nextCursor keeps its value; only the front of the list grows.
        mergeCollections(newPage, true)
    }
}
