/*
 * Loads one more ranking page for the query. When the result unwraps to a collection, it updates
 * only the next cursor and adds the page with true as the first flag. The first and previous
 * loaders pass false there. A null result changes nothing.
 */
package app.ranking

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.RankingPagedCollection
import repository.RankingPageCall
import app.coroutines.CoroutineAwaiter.await
import api.dataOrNull as unwrap

class LoadNextRankingPage(
    val viewModel: RankingListViewModel,
    val query: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val repo = vm.rankingRepository
        val pageResult = await(RankingPageCall(repo, query, null))

        val col: RankingPagedCollection? = unwrap(pageResult)
        if (col != null) {
            val pag = col.pagination
            // previousCursor is left untouched here.
            vm.nextCursor = pag?.links?.next

            vm.addPage(col, true, false)
        }
    }
}
