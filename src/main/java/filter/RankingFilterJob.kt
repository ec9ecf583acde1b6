/*
 * Coroutine block that, when launched, inserts the given ranking filter through the repository's
 * rankingFilterDao.
 */
package filter

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.RankingFilter

class RankingFilterJob(
    private val viewModel: FilterViewModel,
    private val filter: RankingFilter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.rankingFilterDao.insert(filter)
    }
}
