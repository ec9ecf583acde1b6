package routemap

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.route.RouteMapFragment

/**
 * Callbacks of [RouteMapFragment]; [kind] selects one: 1 centres the map on a tapped marker,
 * 3 result of the location settings check (the icon shows whether location can be used),
 * 4 draws the races, 5 draws the highlights. Null values are ignored.
 */
@Suppress("UNCHECKED_CAST")
class RouteMapCallback(
    val fragment: RouteMapFragment,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> if (value is LatLng) {
                fragment.googleMap?.animateCamera(CameraUpdateFactory.newLatLng(value))
            }

            3 -> fragment.updateLocationIcon(value == true)

            4 -> if (value != null) {
                fragment.mapController?.setRaces(value as List<Race>)
            }

            else -> if (value != null) {
                fragment.mapController?.setHighlights(value as List<Poi>)
            }
        }
        return Unit
    }
}
