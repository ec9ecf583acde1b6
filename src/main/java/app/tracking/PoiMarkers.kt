package app.tracking

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * The POI markers of the tracking map: the POIs of TrackingViewModel.showMap, drawn while
 * showMarkers is on. They are kept in participantList, where a tap on a timing loop finds the POI
 * at its place (TrackingMapCallbacks.onMarkerClick); a tap on one selects its POI.
 */
object PoiMarkers {
    fun draw(fragment: TrackingMapFragment) {
        val viewModel = fragment.viewModel
        val map = fragment.googleMap ?: return
        viewModel.participantList.filterIsInstance<Marker>().forEach { it.remove() }
        viewModel.participantList.clear()
        if (viewModel.showMarkers.value != true) return
        val pois = (viewModel.showMap.value as Triple<*, *, *>?)?.second as List<*>?
        for (poi in pois.orEmpty().filterIsInstance<Poi>()) {
            map.addMarker(MarkerOptions().position(LatLng(poi.latitude, poi.longitude)).title(poi.name))?.let {
                it.tag = poi
                viewModel.participantList.add(it)
            }
        }
    }
}
