package app.event.ui

import android.view.View
import androidx.lifecycle.Observer
import app.route.RouteRenderer
import app.tasks.route
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.route.RouteMapFragment

/**
 * Observer of [RouteMapFragment]: [kind] 0 draws the selected race on the map,
 * any other kind shows a title on the race selection item.
 */
class RouteMapObserver(
	private val fragment: RouteMapFragment,
	private val kind: Int,
) : Observer<Any?> {

	override fun onChanged(value: Any?) {
		when (kind) {
			// Both kinds ignore null values.
			0 -> if (value != null) {
				val race = value as Race
				val context = fragment.requireContext()
				RouteRenderer.draw(
					context,
					fragment.googleMap,
					race.route,
					race.routePoints(),
					fragment.binding.container,
					RouteDrawCallback(0),
					976,
				)
				// The race preview button is hidden only while the race state is DURING. It is
				// visible in every other state.
				fragment.binding.racePreview.visibility =
					if (race.state == RaceState.DURING) View.GONE else View.VISIBLE
			}

			else -> if (value != null) {
				val title = value as String
				fragment.binding.trackingNav.menu.findItem(R.id.race_select).title = title
			}
		}
	}
}
