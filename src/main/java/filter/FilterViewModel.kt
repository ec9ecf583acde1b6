package filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.common.ActionFunction
import app.dispatch.FunctionObserverAdapter
import app.common.SourceForwarder
import app.util.combineLatest
import app.mapping.ValueMapper
import app.repository.ImageRepository
import app.source.FilterSource
import app.base.ViewModelBase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.RankingFilter

class FilterViewModel(val repository: ImageRepository, val source: FilterSource) : ViewModelBase() {
    // Filter values data
    val filterValues = MutableLiveData<Any?>()

    // Filter active data
    val filterEvents = MutableLiveData<Any?>()

    val options: MediatorLiveData<Any?>

    // Filter ui state
    val state: LiveData<Any?>

    init {
        // Each new filterEvents value replaces the source that options follows, so only the latest
        // switched result reaches options.
        val switched = filterEvents.switchMap(ActionFunction(10, this))
        val mediator = MediatorLiveData<Any?>()
        val forwarder = SourceForwarder(mediator, 1)
        mediator.addSource(switched, FunctionObserverAdapter(forwarder, 6))
        options = mediator
        // state is derived from filterValues and options together and mapped into a single UI
        // value.
        state = combineLatest(filterValues, options).map(ValueMapper(11))
    }

    /** The filters the ranking offers, from the server: the rows of the filter screen. */
    val rankingOptions = MutableLiveData<List<FilterOption>>()

    /** Loads the filters [rankingId] offers and its stored filter; nothing is chosen yet. */
    fun load(rankingId: Long) {
        filterValues.value = emptyMap<String, String>()
        filterEvents.value = rankingId
        viewModelScope.launch { rankingOptions.value = repository.filterOptions(rankingId).data.orEmpty() }
    }

    /** Stores the shown filter (state) for its ranking; cleared values (empty text) are left out. */
    fun apply(): Job {
        val filter = state.value as RankingFilter
        return viewModelScope.launch(block = RankingFilterJob(this, filter.copy(filters = filter.filters.filterValues { it.isNotEmpty() })))
    }
}
