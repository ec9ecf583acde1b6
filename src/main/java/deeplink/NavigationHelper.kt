package deeplink

import config.ConfigBridge
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * Opens the live-tracking screen of MainActivity on request. A link or notification that asks for
 * live tracking sets [showNavigationDialog]; MainActivity acts on it once the bottom navigation is
 * built for an event with live tracking enabled.
 */
class NavigationHelper(
    val activity: MainActivity,
    val configBridge: ConfigBridge
) {

    /** True while a request to open live tracking is waiting to be acted on. */
    var showNavigationDialog: Boolean = false

    /**
     * Navigates to the live-tracking destination. With [consume] true the waiting request is
     * cleared first, so rebuilding the bottom navigation later does not open the screen again.
     */
    fun startTracking(consume: Boolean) {
        if (consume) {
            showNavigationDialog = false
        }
        activity.getNavController().navigate(R.id.tracking)
    }
}
