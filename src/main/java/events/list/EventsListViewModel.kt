package events.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import combiners.LiveDataCombiner
import coroutines.CoroutineLauncher
import coroutines.PresetTransform
import dispatch.DispatchHandler
import app.dispatch.FunctionObserverAdapter
import filters.EventFilter
import filters.EventFilterDefaults
import livedata.FilterLiveData
import nu.veldezo.event_core.data.model.DefaultEventFilterPreset
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.shared.data.model.Pagination
import repositories.EventFilterRepository
import repositories.EventRepository
import app.base.ViewModelBase

class EventsListViewModel(
  val eventRepository: EventRepository,
  val eventFilterRepository: EventFilterRepository,
  val analytics: AnalyticsTracker,
) : ViewModelBase() {

  /**
   * Stays null until a page loads. The list reads its next link to decide whether more pages
   * exist.
   */
  var pagination: Pagination? = null

  val presetSource: MutableLiveData<EventFilterPreset>
  val filterSource: FilterLiveData
  val presets: LiveData<*>
  val loading: MediatorLiveData<Any?>
  val loadingState: MediatorLiveData<Any?>

  init {
      presetSource = MutableLiveData()
      val presetDefaults = MutableLiveData(EventFilterDefaults.create())
      filterSource = eventFilterRepository.observeFilter()
      presets = LiveDataCombiner.combine(presetSource, presetDefaults, filterSource).map(
          PresetTransform(3),
      )
      loading = MediatorLiveData()
      // loadingState is the same object as loading, not a separate copy.
      loadingState = loading

      loading.addSource(
          filterSource,
          FunctionObserverAdapter(DispatchHandler(5, this), 3),
      )
      // Runs last because selectPreset writes presetSource and uses eventFilterRepository, which
      // must already be assigned.
      selectPreset(DefaultEventFilterPreset)
  }

  fun selectPreset(preset: EventFilterPreset) {
    // The preset is published at once, while the filter is saved later in a launched coroutine, so
    // observers of filterSource see the change after this returns.
    presetSource.setValue(preset)

      val filter = preset.filter

      // A preset without a filter stores the default filter.
      CoroutineLauncher.start(viewModelScope, null, null, { eventFilterRepository.save(filter ?: EventFilter()) }, 3)
  }
}
