package app.dispatch

import android.content.DialogInterface
import filters.EventFilter
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment

/**
 * ActionClickListener's kind 0, split off so the event filter does not depend on that merged
 * class: resets [bottomSheetFragment]'s filters.
 */
class EventFilterResetClickListener(private val bottomSheetFragment: EventFilterBottomSheetFragment) :
        DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is never read, so every button of the dialog triggers the same action.
        bottomSheetFragment.adapter.expandedKeys.clear()
        bottomSheetFragment.viewModel.filterState.value = EventFilter()
    }
}
