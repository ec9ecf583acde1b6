package app.tracking

import datetime.formatDateTime
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The weather job TrackingViewModel launches in init when Feature.WEATHER is on: loads the forecast
 * from now (of no particular sport) from weatherRepository into raceWeather, the weather card's
 * state. A failed load leaves it null.
 */
class WeatherJob(val viewModel: TrackingViewModel, val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = formatDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'", ZonedDateTime.now())
        viewModel.raceWeather.value = viewModel.weatherRepository.forecast(now, null).data
    }
}
