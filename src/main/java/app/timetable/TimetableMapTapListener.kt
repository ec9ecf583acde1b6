package app.timetable

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * Taps on the timetable's map and on a marker's info window: neither does anything (as on the
 * share-result selfie map); the marker taps go to the map controller.
 */
class TimetableMapTapListener : GoogleMap.OnMapClickListener, GoogleMap.OnInfoWindowClickListener {
    override fun onMapClick(latLng: LatLng) {
    }

    override fun onInfoWindowClick(marker: Marker) {
    }
}
