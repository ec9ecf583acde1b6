/*
 * Runs a ranking search for the current race and ranking, applying the ranking's stored filter,
 * and replaces the loaded list with the result.
 */
package app.ranking

import android.os.CancellationSignal
import extensions.clearItems
import database.DaoQueryCallable
import kotlinx.coroutines.delay
import nu.veldezo.event_core.data.model.RankingFilter
import nu.veldezo.event_core.data.model.RankingPagedCollection
import repository.RankingSearchRequest
import storage.QueryHelper
import api.dataOrNull
import app.coroutines.CoroutineAwaiter.await as safeCall

suspend fun RankingViewModel.refreshRanking(immediately: Boolean, searchQuery: String?) {
    // The pause lets search cancel this job when a newer query arrives within 500 ms, so only the
    // last query reaches the repository.
    if (!immediately) delay(500L)

    startLoading()
    // Stored filter of the current ranking
    val filterDao = rankingRepository.rankingFilterDao
    val query = QueryHelper.acquireQuery(1, "SELECT * FROM ranking_filter WHERE rankingId = ? LIMIT 1")
    query.bindLong(1, rankingId)
    val signal = CancellationSignal()
    val filter = QueryHelper.execute(filterDao.database, signal, DaoQueryCallable(filterDao, query, 1)) as RankingFilter?

    val currentRaceId = raceId.value ?: -1L
    // A null raceId is sent as -1, and a missing stored filter as an empty map.
    val rankings = dataOrNull(
        safeCall(RankingSearchRequest(rankingRepository, currentRaceId, rankingId, searchQuery, filter?.filters ?: emptyMap()))
    ) as RankingPagedCollection?
    rankings?.let { newPage ->
        nextCursor = newPage.pagination?.links?.next
        // Clearing first makes the merge replace the list rather than extend it.
        clearItems(this.rankings)
        mergeCollections(newPage, false)
    }
    stopLoading()
}
