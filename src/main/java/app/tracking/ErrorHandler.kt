package app.tracking

import android.widget.Toast
import androidx.core.view.isVisible
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import navigation.navigateSafely
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.model.NetworkError

/**
 * One-argument callbacks of the tracking map; [kind] picks the body: 11 to 16 observe the view
 * models (TrackingMapObserveLambda; 20 too), 17 opens a participant card's details, 19 receives an error
 * of the GPS start (GpsStartAction).
 */
class ErrorHandler(private val fragment: TrackingMapFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // participantSelection: the GPS session of the signed-in participant, or null.
            11 -> {
                fragment.liveTrackingViewModel.selectedRaceData.value = value
                fragment.binding.gpsTrackingContent.isVisible = value != null
            }
            // selectedParticipantId: the participant card shows while one is selected.
            12 -> fragment.binding.participantPagerContainer.isVisible = value != null
            // showMap: the intro flag, the race's POIs with its timing loops as POIs, the selected
            // POI; 20: showMarkers. The POI markers are drawn while the markers are on.
            13, 20 -> PoiMarkers.draw(fragment)
            14 -> (value as MapViewMode?)?.let { fragment.viewModel.mapController.setViewMode(it) }
            // standings: before the start, the camera centres on the first timing loop.
            15 -> (value as LatLng?)?.let { fragment.googleMap?.animateCamera(CameraUpdateFactory.newLatLng(it)) }
            16 -> (value as? Long)?.let { fragment.viewModel.mapController.focusOn(it) }
            // A participant card of the pager (TrackingParticipantAdapter): opens its details.
            17 -> navigateSafely(fragment.navController, (value as Participant).directions())
            else -> {
                val error = value as NetworkError?
                val message = error?.resolveMessage(fragment.requireContext())
                if (message != null) {
                    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
                }
            }
        }
        return Unit
    }
}
