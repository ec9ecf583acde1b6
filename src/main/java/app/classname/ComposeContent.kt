package app.classname

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.tracking.TrackingWeatherCard
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import weather.WeatherForecastState

/**
 * Content of a screen by [kind], called with the caller's composer (TrackingComposeContent): 8 is
 * the tracking map's weather card for [value], the race weather.
 */
class ComposeContent(val kind: Int, val value: Any?, val fragment: TrackingMapFragment) {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            8 -> TrackingWeatherCard(value as WeatherForecastState?, fragment)
        }
    }
}
