package app.route

import android.content.Context
import android.graphics.Color
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

/** Draws a race route on a map (route map and tracking map). */
object RouteRenderer {

    /** What was drawn last on each map; removed before the next route is drawn there. */
    private val drawn = java.util.WeakHashMap<GoogleMap, List<() -> Unit>>()

    /**
     * Removes the route drawn last on [map], draws each segment of [route] as a line and marks the first and last of
     * [points] as start and finish, then fits the camera to [points] inside [container]. The drawn
     * lines are handed to [callback] when it is a function of one argument. [flags] is the
     * compiler's default-argument mask of the call sites and changes nothing. A null map draws
     * nothing.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun draw(
        context: Context,
        map: GoogleMap?,
        route: Route?,
        points: List<LatLng>,
        container: View,
        callback: Any?,
        flags: Int,
    ) {
        if (map == null) return
        drawn.remove(map)?.forEach { it() }
        val removals = ArrayList<() -> Unit>()
        val lines = ArrayList<Polyline>()
        for (segment in route?.segments.orEmpty()) {
            val geometry = segment.geometry ?: continue
            val line = PolylineOptions().width(10f).color(Color.BLUE)
            geometry.points.forEach { line.add(LatLng(it.latitude, it.longitude)) }
            map.addPolyline(line)?.let { lines.add(it); removals.add(it::remove) }
        }
        if (points.isNotEmpty()) {
            map.addMarker(MarkerOptions().position(points.first()))?.let { removals.add(it::remove) }
            map.addMarker(MarkerOptions().position(points.last()))?.let { removals.add(it::remove) }
            val bounds = LatLngBounds.Builder()
            points.forEach { bounds.include(it) }
            val padding = minOf(container.width, container.height) / 10
            if (container.width > 0 && container.height > 0) {
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), container.width, container.height, padding))
            }
        }
        drawn[map] = removals
        (callback as? (Any?) -> Any?)?.invoke(lines)
    }
}
