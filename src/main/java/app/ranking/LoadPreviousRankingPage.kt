/*
 * Loads a ranking page for the query. When the result unwraps to a collection, it updates only the
 * previous cursor and adds the page with both flags false. A null result changes nothing.
 */
package app.ranking

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.RankingPagedCollection
import repository.RankingPageCall
import app.coroutines.CoroutineAwaiter.await
import api.dataOrNull as unwrap

class LoadPreviousRankingPage(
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
            // nextCursor is left untouched here.
            vm.previousCursor = pag?.links?.previous

            vm.addPage(col, false, false)
        }
    }
}
