package explore

import datetime.formatDateTime
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.weather.WeatherForecastSport

/**
 * Selects the sport of the explore tab's weather section, then loads that sport's forecast from
 * now into [ExploreViewModel.weather]; a failed load leaves it empty.
 */
class ExploreSportCoroutine(
    private val viewModel: ExploreViewModel,
    private val sport: WeatherForecastSport,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedSport.value = sport
        val now = formatDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'", ZonedDateTime.now())
        viewModel.weather.value = viewModel.weatherRepository.forecast(now, sport.key).data
    }
}
