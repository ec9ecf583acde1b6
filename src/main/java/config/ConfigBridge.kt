package config

import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.SportCount

/**
 * App-wide settings, built once by ProviderFactory (index 1) and injected where needed.
 *
 * The three base URLs default to the servers the app talks to. A test or the start can point
 * them at another host (such as a local server) through the Java system properties
 * `events.api.url`, `events.gps.url` and `events.weather.url`, read when this object is built.
 * Each value should end in a slash, so that relative paths resolve below it.
 */
class ConfigBridge {

    /** Base URL of the main REST API. */
    val apiBaseUrl: String = System.getProperty("events.api.url", "https://api.timing.example/v1/")

    /** Base URL of the GPS host. */
    val gpsBaseUrl: String = System.getProperty("events.gps.url", "https://gps.timing.example/")

    /** Base URL of the weather service. */
    val weatherBaseUrl: String =
        System.getProperty("events.weather.url", "https://weatherkit.apple.com/api/v1/weather/en/")

    /** Version name shown in the about sheet. The build has no BuildConfig, so it is fixed here. */
    val appVersion: String = "1.0"

    /** Version code shown in the about sheet, fixed here like [appVersion]. */
    val appVersionCode: Int = 1

    /** Sports offered as event filter choices: every sport except UNKNOWN. */
    val eventFilters: List<Sport> = Sport.entries.filter { it != Sport.UNKNOWN }

    /** Sports of the events overview, as the adapter takes them. */
    val sports: List<SportCount> = emptyList()
}
