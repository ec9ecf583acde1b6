package maps

import android.graphics.Color
import app.model.EventType
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race

/**
 * Draws the races (route line and a start marker each) and the highlights (POI markers) on
 * [map]. A tap on a race marker calls [onRaceClick] with the race id, a tap on a highlight calls
 * [onHighlightClick]; both then hand the marker's position to [onMarkerClick].
 * [selectedRaceId] gives the race whose route is drawn wider.
 */
class TimetableMapController(
    val map: GoogleMap,
    val onRaceClick: (Long) -> Unit,
    val onHighlightClick: (EventType, Long) -> Unit,
    val selectedRaceId: () -> Any?,
    val onMarkerClick: (Any?) -> Any?,
) : GoogleMap.OnMarkerClickListener {

    val raceLines = ArrayList<Polyline>()
    val raceMarkers = ArrayList<Marker>()
    val highlightMarkers = ArrayList<Marker>()

    init {
        map.setOnMarkerClickListener(this)
    }

    /** Replaces the drawn races; races without coordinates get no line and no marker. */
    fun setRaces(races: List<Race>) {
        raceLines.forEach { it.remove() }
        raceMarkers.forEach { it.remove() }
        raceLines.clear()
        raceMarkers.clear()
        val selected = selectedRaceId()
        for (race in races) {
            val points = race.coordinates
            if (points.isEmpty()) continue
            val width = if (race.id == selected) 12f else 6f
            map.addPolyline(PolylineOptions().addAll(points).width(width).color(Color.BLUE))?.let { raceLines.add(it) }
            map.addMarker(MarkerOptions().position(points.first()).title(race.name))?.let {
                it.tag = race
                raceMarkers.add(it)
            }
        }
    }

    /** Replaces the drawn highlights. */
    fun setHighlights(pois: List<Poi>) {
        highlightMarkers.forEach { it.remove() }
        highlightMarkers.clear()
        for (poi in pois) {
            map.addMarker(MarkerOptions().position(LatLng(poi.latitude, poi.longitude)).title(poi.name))?.let {
                it.tag = poi
                highlightMarkers.add(it)
            }
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        when (val tag = marker.tag) {
            is Race -> onRaceClick(tag.id)
            is Poi -> onHighlightClick(EventType.HIGHLIGHT, tag.id)
            else -> return false
        }
        onMarkerClick(marker.position)
        return true
    }
}
