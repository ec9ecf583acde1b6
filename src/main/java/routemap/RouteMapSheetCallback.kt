/*
 * Watches the route map's bottom sheet through BottomSheetBehavior: only state changes are acted
 * on, slide progress is ignored, and kind is stored but never read.
 */
package routemap

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.route.RouteMapFragment

/** Bottom sheet of the route map: once hidden, no navigation item stays selected. */
class RouteMapSheetCallback(
    val kind: Int,
    val fragment: RouteMapFragment,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            // Other states, such as collapsed or expanded, leave the selection untouched.
            fragment.binding.bottomNavigation.selectedItemId = R.id.unchecked_default
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
