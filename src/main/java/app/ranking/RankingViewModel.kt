package app.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.base.ViewModelBase
import app.dispatch.FunctionObserverAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RankingPagedCollection
import repository.RaceRepository
import repository.RankingRepository

class RankingViewModel(
    val rankingRepository: RankingRepository,
    val raceRepository: RaceRepository
) : ViewModelBase() {

    /**
     * Pagination cursors for continuous list building when scrolling
     */
    var previousCursor: String? = null
    var nextCursor: String? = null

    /**
     * Currently active search job, allows us to cancel previous requests
     */
    private var searchJob: Job? = null

    /**
     * The current search query
     */
    val searchQuery = MutableLiveData<String?>()

    /**
     * Current event race ID
     */
    val raceId = MutableLiveData<Long?>()

    /**
     * The race for the current race ID
     */
    @Suppress("UNCHECKED_CAST")
    val race = raceId.switchMap(RankingInputMapper(this, 0) as (Long?) -> LiveData<Race?>)

    /**
     * Current ranking ID
     */
    var rankingId = -1L

    /**
     * All rankings loaded so far
     */
    val rankings = MediatorLiveData<List<Any?>>()

    /**
     * Rankings exposed to the view
     */
    val visibleRankings = rankings

    init {
        val queryMapper = RankingInputMapper(this, 1)
        // Every change to searchQuery goes through the mapper, which starts a search, resets it or
        // ignores short queries.
        rankings.addSource(searchQuery, FunctionObserverAdapter(queryMapper, 5))
    }

    /**
     * Reloads the ranking for the given search query
     */
    fun search(query: String?, immediately: Boolean = false) {
        // Only the latest search job is kept. Cancelling the previous one during its delay keeps
        // its request from being sent.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            refreshRanking(immediately, query)
        }
    }

    /**
     * Merge the new collection with the old one
     */
    fun mergeCollections(newCollection: RankingPagedCollection, prepend: Boolean) {
        // Builds a new list from the current value instead of changing it in place. With prepend,
        // old [c, d] and new [a, b] give [a, b, c, d]. Without it they give [c, d, a, b].
        rankings.setValue(
            mutableListOf<Any?>().apply {
                // A null current value counts as an empty list.
                val oldRankings = rankings.value ?: listOf()

                if (prepend) {
                    addAll(newCollection.items)
                    addAll(oldRankings)
                } else {
                    addAll(oldRankings)
                    addAll(newCollection.items)
                }
            }
        )
    }
}
