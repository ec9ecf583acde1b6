package app.dispatch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.ViewModelBase
import filters.EventFilter
import repository.EventFilterRepository

/**
 * State of the event filter sheet: the filter being edited starts from the saved one and is saved
 * only by apply ([ConditionService]), which then posts [applied] so that the sheet closes.
 */
class EventFilterViewModel(val eventFilterRepository: EventFilterRepository) : ViewModelBase() {

    /**
     * The filter being edited. It starts as the saved filter; then the sheet's sections write it,
     * and reset writes the empty filter.
     */
    val filterState = MediatorLiveData<EventFilter>().apply {
        addSource(eventFilterRepository.observeFilter()) {
            if (value == null) value = EventFilter.fromQuery(it)
        }
    }

    /** What the sheet renders. */
    val filters: LiveData<EventFilter> = filterState

    /** Set to true once the edited filter has been saved. */
    val applied = MutableLiveData<Boolean>()
}
