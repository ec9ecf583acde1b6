package app.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.room.RoomSQLiteQuery
import database.DaoQueryCallable
import filter.FilterViewModel
import kotlinx.coroutines.Dispatchers
import nu.veldezo.event_core.data.model.RankingFilter

/**
 * A function of a filter screen; [kind] selects the case. 10: a filter event of [viewModel] (the
 * ranking id the filter screen opens with) to the filter stored for that ranking in
 * ranking_filter, as LiveData; without a stored row, an empty filter of the ranking.
 */
class ActionFunction(private val kind: Int, private val viewModel: FilterViewModel) : (Any?) -> LiveData<Any?> {
    override fun invoke(value: Any?): LiveData<Any?> = when (kind) {
        10 -> liveData(Dispatchers.IO) {
            val rankingId = (value as Number).toLong()
            val dao = viewModel.repository.rankingFilterDao
            val query = RoomSQLiteQuery.acquire("SELECT * FROM ranking_filter WHERE rankingId = ? LIMIT 1", 1)
            query.bindLong(1, rankingId)
            emit(DaoQueryCallable(dao, query, 1).call() as RankingFilter? ?: RankingFilter(rankingId))
        }
        else -> error("ActionFunction kind $kind")
    }
}
