package weather

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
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
