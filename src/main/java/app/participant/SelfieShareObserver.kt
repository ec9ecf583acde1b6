package app.participant

import android.view.View
import androidx.lifecycle.Observer
import app.event.ActiveEvent
import imaging.renderToBitmap
import mapcallbacks.RouteCallback
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment
import racemap.drawRace

// kind 0 observes the race, otherwise the participant
class SelfieShareObserver(
    private val fragment: ScreenSlideShareResultSelfieFragment,
    private val kind: Int,
) : Observer<Any?> {
    /**
     * Null values are ignored for both kinds, so the last drawn route or overlay stays on screen.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                if (value != null) {
                    val race = value as Race
                    val routes = race.routes()
                    val context = fragment.requireContext()
                    drawRace(context, fragment.googleMap, race.mapSettings, routes, null, RouteCallback(3, routes, fragment))
                    // The loader is hidden only after drawRace returns.
                    fragment.binding.raceLoader.visibility = View.GONE
                }
            }
            else -> {
                if (value != null) {
                    val participant = value as Participant
                    val data = ActiveEvent.getDynamicOverlayData()
                    val context = fragment.requireContext()
                    // The overlay view is rendered to a bitmap and shown as a static image,
                    // redrawn on every participant change.
                    val bitmap = renderToBitmap(data.getOverlayView(context, participant))
                    fragment.binding.overlayImage.setImageBitmap(bitmap)
                }
            }
        }
    }
}
