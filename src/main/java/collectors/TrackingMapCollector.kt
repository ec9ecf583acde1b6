package collectors

import app.tracking.TrackingData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.flow.FlowCollector
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * Collector of the tracking map ([kind] 10: TrackingViewModel.livePassings): each participant of
 * the live passings gets a marker at its current location, or else at its last timing loop;
 * markers of participants no longer passed on are removed.
 */
class TrackingMapCollector(private val kind: Int, private val fragment: TrackingMapFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val data = value as TrackingData? ?: return
        val map = fragment.googleMap ?: return
        val controller = fragment.viewModel.mapController
        val seen = HashSet<Long>()
        for (passing in data.passings) {
            val participant: Participant = passing.participant
            val position = participant.currentLocation() ?: LatLng(passing.timingLoop.latitude, passing.timingLoop.longitude)
            seen.add(participant.id)
            val marker = controller.markers[participant.id]
            if (marker != null) {
                marker.position = position
            } else {
                map.addMarker(MarkerOptions().position(position).title(Participant.formatName(participant)))?.let {
                    it.tag = participant
                    controller.markers[participant.id] = it
                }
            }
        }
        val gone = controller.markers.keys.filter { it !in seen }
        for (id in gone) {
            controller.markers.remove(id)?.remove()
        }
    }
}
