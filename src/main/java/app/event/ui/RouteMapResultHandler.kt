package app.event.ui

import android.os.Bundle
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.feature.route.RouteMapFragment

/**
 * Fragment result listener of [RouteMapFragment]. [kind] selects the result:
 * race selection, POI selection or the reset of the tracking navigation.
 */
class RouteMapResultHandler(
	private val fragment: RouteMapFragment,
	private val kind: Int,
) : (String, Bundle) -> Unit {

	override fun invoke(requestKey: String, bundle: Bundle) {
		when (kind) {
			// If the bundle has no "key_selected_race" entry, selectRace receives -1.
			0 -> fragment.viewModel.selectRace(
				bundle.getLong("key_selected_race", -1L)
			)

			// If the bundle has no "key_selected_poi" entry, the selected POI is set to null.
			1 -> fragment.viewModel.selectedPoi.value =
				bundle.getParcelable<Poi>("key_selected_poi")

			else -> fragment.binding.trackingNav.selectedItemId = R.id.unchecked_default
		}
	}
}
