/*
 * Loads the first ranking page for the query through the view model's ranking repository. When the
 * result unwraps to a collection, it stores both pagination cursors, empties the item list and
 * adds the page. After half a second it marks the first page as loaded. A null result leaves the
 * view model unchanged.
 */
package app.ranking

import extensions.clearItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import nu.veldezo.event_core.data.model.RankingPagedCollection
import repository.RankingPageCall
import app.coroutines.CoroutineAwaiter.await
import api.dataOrNull as unwrap

class LoadFirstRankingPage(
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
            vm.nextCursor = pag?.links?.next
            vm.previousCursor = pag?.links?.previous
            // The list is cleared before the page is added, so a reload replaces the old rows.
            clearItems(vm.rankingItems)

            vm.addPage(col, false, false)
            delay(500L)

            vm.firstPageLoaded.setValue(true)
        }
    }
}
