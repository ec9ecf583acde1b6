package app.zallevik

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment

/**
 * Shows each list of events that ObserveEventsCoroutine observes: in the sheet's list, and as the
 * map's markers (those with a position), tagged with their event for ZalleVikCallbacks.onMarkerClick.
 */
class ZalleVikEventsObserver(private val fragment: ZalleVikFragment) : (List<Event>?) -> Unit {

    /** The markers of the last list; the next list replaces them. */
    private val markers = mutableListOf<Marker>()

    override fun invoke(events: List<Event>?) {
        fragment.showEvents(events.orEmpty())
        markers.forEach { it.remove() }
        markers.clear()
        val map = fragment.mapHandle ?: return
        for (event in events.orEmpty()) {
            val position = LatLng(event.latitude ?: continue, event.longitude ?: continue)
            map.addMarker(MarkerOptions().position(position).title(event.name))?.let { marker ->
                marker.tag = event
                markers += marker
            }
        }
    }
}
