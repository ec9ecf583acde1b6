/*
 * Handles fragment results for the tracking map, ignoring the request key and acting by index: 0
 * selects a race by id, 1 selects a point of interest, and other indexes reset the bottom
 * navigation.
 */
package app.tracking

import android.os.Bundle
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class TrackingBundleHandler(val fragment: TrackingMapFragment, val index: Int) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (this.index) {
            0 -> {
                // A missing id is passed on as -1.
                fragment.viewModel.selectRace(bundle.getLong("key_selected_race", -1L))
            }
            1 -> {
                fragment.viewModel.selectPoi(bundle.getParcelable<Poi>("key_selected_poi"))
            }
            else -> {
                fragment.binding.trackingNav.selectedItemId = R.id.unchecked_default
            }
        }
    }
}
