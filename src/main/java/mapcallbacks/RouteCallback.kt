package mapcallbacks

import app.route.Route
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment

/**
 * Callback of the selfie share page's RouteRenderer.draw call (app/participant/SelfieShareObserver,
 * [kind] 3): it is handed the drawn lines of [routes] on the map of [fragment]. Like the route and
 * tracking maps' callbacks, it keeps nothing of them; the map holds them.
 */
class RouteCallback(
    val kind: Int,
    val routes: Route?,
    val fragment: ScreenSlideShareResultSelfieFragment,
) : (Any?) -> Any? {
    override fun invoke(lines: Any?): Any? = Unit
}
