/*
 * Turns one untyped value into an update of the filter fragment, with the action picked by the
 * method code given at construction. Each branch casts p1 to the type it expects, so passing the
 * wrong type for a code throws ClassCastException.
 */
package app.dispatch

import android.view.View
import filters.EventFilter
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey

/**
 * Callback chosen by method code. Code 0 shows loading, 2 navigates up, 1 renders a filter into
 * the adapter, and any other code stores the filter in the view model.
 */
class EventFilterCallback(
    private val fragment: EventFilterBottomSheetFragment,
    private val method: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (method) {
            0 -> {
                // The view model's loading flag shows the progress bar while apply saves.
                fragment.binding.progressBar.visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
            }
            1 -> {
                val filter = p1 as EventFilter
                fragment.binding.filterReset.visibility =
                    if (!filter.hasActiveFilters()) View.INVISIBLE else View.VISIBLE

                val adapter = fragment.adapter

                // Rows are always built in this order, with each value taken straight from the
                // filter and null when that part is unset; the COUNTRY row is skipped when
                // countryEnabled is false.
                val items = buildList<EventFilterItem<*>> {
                    add(EventFilterItem(EventFilterKey.SPORT, filter.sports))
                    add(EventFilterItem(EventFilterKey.DATE, filter.dateRange))
                    if (adapter.countryEnabled) add(EventFilterItem(EventFilterKey.COUNTRY, filter.country))
                    add(EventFilterItem(EventFilterKey.DISTANCE, filter.distances))
                    add(EventFilterItem(EventFilterKey.STATE, filter.raceStates))
                }

                // Only on the first render, when the adapter has no list yet, are sections that
                // have a value pre-expanded; later renders leave expandedKeys as the user set it.
                if (adapter.currentList.isEmpty()) {
                    items
                        .filter { (_, value) -> value != null }
                        .onEach { item ->
                            adapter.expandedKeys.add(item.key)
                        }
                }

                // filter is stored before submitList, so it is already current when the new rows
                // bind.
                adapter.filter = filter
                adapter.submitList(items)
            }
            2 -> {
                p1 as Boolean
                fragment.navigator.navigateUp()
            }
            else -> {
                val current = p1 as EventFilter
                fragment.viewModel.filterState.value = current
            }
        }
    }
}
