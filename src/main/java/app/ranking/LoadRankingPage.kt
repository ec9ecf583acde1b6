/*
 * Fetches a ranking page for rankingId and appends its items after those already loaded, keeping
 * the page's next link.
 */
package app.ranking

import nu.veldezo.event_core.data.model.RankingPagedCollection
import repository.RankingPageRequest
import api.dataOrNull
import app.coroutines.CoroutineAwaiter.await as safeCall

suspend fun RankingViewModel.loadRankingPage(rankingId: Long) {
    // A null result leaves the cursor and the list untouched.
    val rankings = dataOrNull(safeCall(RankingPageRequest(rankingRepository, rankingId, null))) as RankingPagedCollection?

    rankings?.let { newPage ->
        nextCursor = newPage.pagination?.links?.next
        mergeCollections(newPage, prepend = false)
    }
}
