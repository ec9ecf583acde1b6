package app.events

import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.FlowCollector
import nu.veldezo.event_core.feature.route.RouteMapFragment

/**
 * Collector of the route map's ticker events ([kind] 1, RouteMapStateCollector): a ticker opens
 * the bottom sheet collapsed; null (ticker closed) hides it.
 */
class FlowEventCollector(
    val kind: Int,
    val fragment: RouteMapFragment,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        fragment.bottomSheetBehavior?.state =
            if (value != null) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_HIDDEN
    }
}
