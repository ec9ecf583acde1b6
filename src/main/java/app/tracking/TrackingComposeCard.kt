package app.tracking

import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.settings.FeatureStore
import app.text.TextFormat
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import nu.veldezo.event_core.feature.weather.WeatherInfoCondition
import weather.WeatherForecastState

/**
 * The tracking map's weather card (TrackingComposeContent case 0, ComposeContent kind 8, in its
 * theme): the race weather of [TrackingViewModel.raceWeather], once loaded, as its first hour's
 * temperature, wind and humidity. A tap opens today's forecast (TrackingMapTask 4).
 */
@Composable
fun TrackingWeatherCard(raceWeather: WeatherForecastState?, fragment: TrackingMapFragment) {
    val weather = raceWeather ?: return
    // The forecast's rows are untyped; an hour is its JSON object.
    val hour = weather.hourly.firstOrNull() as? Map<*, *>
    val temperature = hour?.get("temperature") as? Number
    val windSpeed = hour?.get("wind_speed") as? Number
    val humidity = hour?.get("humidity") as? Number
    // Temperature and humidity as the forecast chart writes them: "21 º" and "50%".
    val windText = when (FeatureStore.unitSpeed()) {
        UnitSpeed.KILOMETERS_PER_HOUR -> windSpeed?.let { TextFormat.join(it.toInt(), " " + stringResource(R.string.unit_speed_km)) }
        UnitSpeed.MILES_PER_HOUR -> windSpeed?.let { TextFormat.join((it.toDouble() / 1.60934).toInt(), " " + stringResource(R.string.unit_speed_miles)) }
    }
    Box(Modifier.clickable { TrackingMapTask(fragment, 4).invoke() }) {
        WeatherInfoCard(
            WeatherInfoCondition.TEMPERATURE.resId,
            hour != null,
            temperature?.let { TextFormat.join(it.toInt(), " \u00ba") }.orEmpty(),
            MaterialTheme.colors.primary,
            windText.orEmpty(),
            (hour?.get("wind_direction") as? Number)?.toInt() ?: 0,
            humidity?.let { TextFormat.join((it.toDouble() * 100).toInt(), "%") }.orEmpty(),
        )
    }
}
