/*
 * Holds the events list state: the selected preset, the stored filter mapped to an EventFilter,
 * the combined preset data and the loaded items. Selecting a preset saves its filter to the filter
 * repository. The filter observed from that repository then triggers a first-page reload through
 * the loading mediator. Pagination is written by the page loaders and read to decide whether more
 * pages exist.
 */
package events.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import combiners.LiveDataCombiner
import app.tracking.LiveUiFunction
import kotlinx.coroutines.launch
import app.dispatch.FunctionObserverAdapter
import filters.EventFilter
import filters.EventFilterDefaults
import nu.veldezo.event_core.data.model.DefaultEventFilterPreset
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.shared.data.model.Pagination
import repository.EventFilterRepository
import repository.EventRepository
import app.base.ViewModelBase

class EventsListViewModel(
  val eventRepository: EventRepository,
  val eventFilterRepository: EventFilterRepository,
  val analytics: AnalyticsTracker,
) : ViewModelBase() {

  /**
   * Replaced on each successful page load; it stays null until a load succeeds.
   */
  var pagination: Pagination? = null

  val presetSource: MutableLiveData<EventFilterPreset>
  val filterSource: LiveData<EventFilter>
  val presets: LiveData<*>
  val loading: MediatorLiveData<Any?>
  /**
   * loadingState is assigned the same object as loading, so both names refer to one mediator.
   */
  val loadingState: MediatorLiveData<Any?>

  init {
      presetSource = MutableLiveData()
      val presetDefaults = MutableLiveData(EventFilterDefaults.create())
      filterSource = eventFilterRepository.observeFilter().map { EventFilter.fromQuery(it) }
      // Emits whenever the selected preset, the defaults or the stored filter changes, mapped
      // through LiveUiFunction.
      presets = LiveDataCombiner.combine(presetSource, presetDefaults, filterSource).map(
          LiveUiFunction(25),
      )
      loading = MediatorLiveData()
      loadingState = loading

      loading.addSource(
          filterSource,
          // Each filter, the first one included, reloads the list from its first page.
          FunctionObserverAdapter({ viewModelScope.launch { FirstPageLoader.load(this@EventsListViewModel) } }, 3),
      )
      // Runs last in init, so presetSource and the filter observer already exist when the default
      // preset is set and saved.
      selectPreset(DefaultEventFilterPreset)
  }

  fun selectPreset(preset: EventFilterPreset) {
    presetSource.setValue(preset)

      // The nullable cast makes a missing filter null, while a filter of another type throws
      // ClassCastException.
      val filter = preset.filter as EventFilter?

      // A preset without a filter stores the default filter.
      viewModelScope.launch { eventFilterRepository.save((filter ?: EventFilter()).toQuery()) }
  }
}
