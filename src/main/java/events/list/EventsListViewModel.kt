package events.list

import androidx.lifecycle.Y_2
import androidx.lifecycle.Z_2
import androidx.lifecycle.t0_2
import combiners.LiveDataCombiner
import coroutines.CoroutineLauncher
import coroutines.PresetTransform
import dispatch.DispatchHandler
import dispatch.DispatchObserver
import filters.EventFilter
import filters.EventFilterDefaults
import livedata.FilterLiveData
import nu.veldezo.event_core.data.model.DefaultEventFilterPreset
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.shared.data.model.Pagination
import repositories.EventFilterRepository
import repositories.EventRepository
import viewmodel.ViewModelBase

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

  val presetSource: Z_2
  val filterSource: FilterLiveData
  val presets: Y_2
  val loading: Y_2
  val loadingState: Y_2

  init {
      presetSource = Z_2()
      val presetDefaults = Z_2(EventFilterDefaults.create())
      filterSource = eventFilterRepository.observeFilter()
      presets = t0_2.o(
          LiveDataCombiner.combine(presetSource, presetDefaults, filterSource),
          PresetTransform(3),
      )
      loading = Y_2()
      // loadingState is the same object as loading, not a separate copy.
      loadingState = loading

      loading.l(
          filterSource,
          DispatchObserver(DispatchHandler(5, this), 3),
      )
      // Runs last because selectPreset writes presetSource and uses eventFilterRepository, which
      // must already be assigned.
      selectPreset(DefaultEventFilterPreset)
  }

  fun selectPreset(preset: EventFilterPreset) {
    // The preset is published at once, while the filter is saved later in a launched coroutine, so
    // observers of filterSource see the change after this returns.
    presetSource.k(preset)

      val filter = preset.filter

      // A preset without a filter stores the default filter.
      CoroutineLauncher.start(t0_2.m(this), null, null, { eventFilterRepository.save(filter ?: EventFilter()) }, 3)
  }
}
