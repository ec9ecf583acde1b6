/*
 * Observes race or participant data for the selfie share page. A race has its route drawn on the
 * map, and then the loader is hidden. A participant is rendered as an overlay view into a bitmap,
 * which is shown over the page.
 */
package app.participant

import android.view.View
import androidx.lifecycle.Observer
import app.event.ActiveEvent
import app.render.ViewRenderer
import app.route.RouteRenderer
import app.tasks.route
import mapcallbacks.RouteCallback
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment

// kind 0 observes the race, otherwise the participant
class SelfieShareObserver(
    private val fragment: ScreenSlideShareResultSelfieFragment,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Null emissions are ignored, so the loader stays visible.
                if (value != null) {
                    val race = value as Race
                    val routes = race.route
                    val context = fragment.requireContext()
                    // Draws the race's route and points into the map container, using the
                    // fragment's current map.
                    RouteRenderer.draw(context, fragment.googleMap, routes, race.routePoints(), fragment.binding.mapContainer, RouteCallback(3, routes, fragment), 976)
                    // The loader is hidden only after the route is drawn.
                    fragment.binding.raceLoader.visibility = View.GONE
                }
            }
            else -> {
                if (value != null) {
                    val participant = value as Participant
                    // The overlay view is built from the active event's dynamic overlay data for
                    // this participant.
                    val data = ActiveEvent.getDynamicOverlayData()
                    val context = fragment.requireContext()
                    val bitmap = ViewRenderer.drawToBitmap(data.getOverlayView(context, participant))
                    fragment.binding.overlayImage.setImageBitmap(bitmap)
                }
            }
        }
    }
}
