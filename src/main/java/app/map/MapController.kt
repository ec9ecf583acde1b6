package app.map

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import nu.veldezo.event_core.feature.tracking.MapViewMode

/**
 * Camera and selection state of the tracking map (TrackingViewModel.mapController; built in
 * SwitchingProvider under the name LocationWatchdog). A user gesture sets [isUserInteracting];
 * MapControllerTask clears it again 10 s later (TrackingMapCallbacks.onCameraMoveStarted).
 */
open class MapController {
    var map: GoogleMap? = null

    val handler = Handler(Looper.getMainLooper())

    var isUserInteracting = false

    var lastInteractionAt = 0L

    var viewMode = MapViewMode.TOP_DOWN

    var selectedParticipantId: Long? = null

    /** Participant markers on the map by participant id. */
    val markers = LinkedHashMap<Long, Marker>()

    /** A new race is drawn: markers, selection and pending camera tasks of the previous one go. */
    fun reset() {
        handler.removeCallbacksAndMessages(null)
        for (marker in markers.values) {
            marker.remove()
        }
        markers.clear()
        selectedParticipantId = null
        isUserInteracting = false
    }

    @JvmName("applyViewMode")
    fun setViewMode(mode: MapViewMode) {
        viewMode = mode
    }

    fun setSelectedParticipant(participantId: Long?) {
        selectedParticipantId = participantId
    }

    /** Moves the camera to the participant's marker unless the user is moving the map. */
    fun focusOn(participantId: Long) {
        selectedParticipantId = participantId
        if (isUserInteracting) {
            return
        }
        val marker = markers[participantId] ?: return
        map?.animateCamera(CameraUpdateFactory.newLatLng(marker.position))
    }
}
