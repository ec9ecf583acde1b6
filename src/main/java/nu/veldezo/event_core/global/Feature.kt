package nu.veldezo.event_core.global

import Fa.o_2
import config.FeatureRegistry

enum class Feature(
    val title: String,
) {
    @o_2(name = "live_tracking")
    LIVE_TRACKING("LiveTracking"),
    @o_2(name = "rankings")
    RANKINGS("Rankings"),
    @o_2(name = "gps_tracking")
    GPS_TRACKING("GPS tracking"),
    @o_2(name = "profile")
    PROFILE("Profiel"),
    @o_2(name = "tracx_plus")
    TRACX_PLUS("Tracx+"),
    @o_2(name = "weather")
    WEATHER("Weather"),
    @o_2(name = "show_routes")
    ROUTE("Route"),
    /**
     * Only this entry has no o_2 name.
     */
    UNKNOWN("Unknown feature");

    /**
     * Because this is inline, block can return from the caller. It runs only when this entry is in
     * FeatureRegistry.enabledFeatures.
     */
    inline fun applyIfEnabled(block: () -> Unit) {
        if (FeatureRegistry.enabledFeatures.contains(this)) {
            block()
        }
    }

    fun isEnabled(): Boolean = FeatureRegistry.enabledFeatures.contains(this)
}
