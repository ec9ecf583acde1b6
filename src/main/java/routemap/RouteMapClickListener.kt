package routemap

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.tracking.MapViewMode

/**
 * Buttons of the route map: 0 back, 1 switches between the chase and top-down view, 2 expands and
 * 3 collapses the bottom sheet, 4 my location (follows the user in the chase view).
 */
class RouteMapClickListener(
    val fragment: RouteMapFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.navController.navigateUp()
            1 -> fragment.onMapViewModeChanged(
                if (fragment.viewModel.mapViewMode.value == MapViewMode.CHASE) MapViewMode.TOP_DOWN else MapViewMode.CHASE,
            )
            2 -> fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            3 -> fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            else -> fragment.onMapViewModeChanged(MapViewMode.CHASE)
        }
    }
}
