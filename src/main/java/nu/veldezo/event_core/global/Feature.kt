/*
 * Names the app features that can be switched on. Each Json name maps a config key to an entry
 * through Moshi, and title is the display label. Both check methods test membership in
 * FeatureRegistry.enabledFeatures.
 */
package nu.veldezo.event_core.global

import com.squareup.moshi.Json
import config.FeatureRegistry

enum class Feature(
    val title: String,
) {
    @Json(name = "live_tracking")
    LIVE_TRACKING("LiveTracking"),
    @Json(name = "rankings")
    RANKINGS("Rankings"),
    @Json(name = "gps_tracking")
    GPS_TRACKING("GPS tracking"),
    @Json(name = "profile")
    PROFILE("Profiel"),
    @Json(name = "tracx_plus")
    TRACX_PLUS("Tracx+"),
    @Json(name = "weather")
    WEATHER("Weather"),
    @Json(name = "show_routes")
    ROUTE("Route"),
    /**
     * Only this entry has no Json name.
     */
    UNKNOWN("Unknown feature");

    /**
     * Being inline, block runs in the caller without a lambda object. Its result is discarded, and
     * nothing runs when the feature is disabled.
     */
    inline fun applyIfEnabled(block: () -> Any?) {
        if (FeatureRegistry.enabledFeatures.contains(this)) {
            block()
        }
    }

    fun isEnabled(): Boolean = FeatureRegistry.enabledFeatures.contains(this)
}
