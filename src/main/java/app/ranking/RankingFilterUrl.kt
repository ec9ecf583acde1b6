package app.ranking

import android.net.Uri
import android.os.CancellationSignal
import database.DaoQueryCallable
import nu.veldezo.event_core.data.model.RankingFilter
import storage.QueryHelper

/**
 * The first page of [rankingId] as a URL, with the filter stored for it in ranking_filter (the
 * filter screen's choice) as query parameters; without a stored filter, the ranking's own URL.
 */
suspend fun RankingListViewModel.filteredRankingUrl(rankingId: Long): String {
    val filterDao = rankingRepository.rankingFilterDao
    val query = QueryHelper.acquireQuery(1, "SELECT * FROM ranking_filter WHERE rankingId = ? LIMIT 1")
    query.bindLong(1, rankingId)
    val filter = QueryHelper.execute(filterDao.database, CancellationSignal(), DaoQueryCallable(filterDao, query, 1)) as RankingFilter?
    val url = Uri.parse("rankings/$rankingId").buildUpon()
    filter?.filters?.forEach { (key, value) -> url.appendQueryParameter(key, value) }
    return url.build().toString()
}
