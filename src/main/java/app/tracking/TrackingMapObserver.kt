/*
 * Reacts to LiveData changes on the tracking map. Kind 0 receives a Race and redraws its route.
 * Any other kind receives a String and sets it as the title of the race selection menu item. Null
 * values are ignored in both kinds.
 */
package app.tracking

import android.view.View
import androidx.lifecycle.Observer
import app.callbacks.RouteCallbacks
import app.route.RouteRenderer
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class TrackingMapObserver(private val fragment: TrackingMapFragment, private val kind: Int) :
    Observer<Any?> {

    /**
     * @param element kind 0: nullable Race; any other kind: nullable String
     */
    override fun onChanged(element: Any?) {
        when (kind) {
            0 -> {
                if (element != null) {
                    val race = element as Race
                    val viewModel = fragment.viewModel
                    // The map controller and participant cache are cleared first, so nothing kept
                    // for the previously observed race remains when the new route is drawn.
                    viewModel.mapController.reset()
                    viewModel.participantCache.clear()
                    val context = fragment.requireContext()
                    val map = fragment.googleMap
                    val points = race.coordinates()
                    val container = fragment.binding.container
                    val callbacks = RouteCallbacks(6)
                    RouteRenderer.draw(
                        context,
                        map,
                        race.route,
                        points,
                        container,
                        callbacks,
                        976
                    )
                    // The preview is hidden only while the race state is DURING and is shown for
                    // every other state.
                    fragment.binding.racePreview.setVisibility(
                        if (race.state == RaceState.DURING)
                            View.GONE
                        else
                            View.VISIBLE
                    )
                }
            }

            else -> {
                if (element != null) {
                    val s = element as String
                    // findItem returns null if the menu has no race_select item, and then this
                    // call throws.
                    fragment.binding.trackingNav.menu.findItem(R.id.race_select).setTitle(s)
                }
            }
        }
    }
}
