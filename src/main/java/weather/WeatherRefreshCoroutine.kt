package weather

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import nu.veldezo.shared.data.network.Resource
import repository.WeatherRepository
import kotlin.coroutines.Continuation

/**
 * Loads the forecast of the selected day and sport into [WeatherViewModel.state]; the choices made
 * in the sheet are kept. A failed load leaves the state as it was.
 */
class WeatherRefreshCoroutine(
    val owner: WeatherViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = owner.state.value
        val forecast = owner.weatherRepository.forecast(current.selectedDate, current.selectedSport?.key).data ?: return
        owner.forecastHolder.flow.value = WeatherViewModel.Forecast(forecast.options)
        owner.state.update {
            forecast.copy(sports = it.sports, selectedSport = it.selectedSport, selectedOption = it.selectedOption, selectedDate = it.selectedDate)
        }
    }
}

/**
 * Stands in for WeatherRepository.forecast(date, sport)
 * so the weather view model builds before it exists: no forecast loads. Once the repository has
 * the member, the member is called instead and this can go.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "UNUSED_PARAMETER")
private suspend fun WeatherRepository.forecast(date: String, sport: String?): Resource<WeatherForecastState> =
    Resource.error(null)
