package weather

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.weather.WeatherForecastOption
import repository.WeatherRepository

/**
 * Forecast sheet state. The sheet's "day" argument is the first day asked for; picking a sport,
 * an hourly option or a day updates [state] (the sheet constructs SwitchAdapter 13-15 on it), and
 * a new sport or day loads the forecast again.
 */
class WeatherViewModel(
    val handle: SavedStateHandle,
    application: Application,
    val weatherRepository: WeatherRepository,
) : AndroidViewModel(application) {

    /** The loaded forecast; its forecasts are the options it has data for. */
    val forecastHolder = ForecastHolder(MutableStateFlow(Forecast()))

    val state = MutableStateFlow(WeatherForecastState(selectedDate = handle.get<String>("day").orEmpty()))

    init {
        viewModelScope.launch(block = WeatherRefreshCoroutine(this, null))
    }

    /** A loaded forecast: the hourly options it has data for. */
    data class Forecast(val forecasts: List<WeatherForecastOption>? = null)

    class ForecastHolder(val flow: MutableStateFlow<Forecast>)

    companion object {
        /**
         * The options to offer after [option] is picked: those the forecast has data for, or all
         * when it has none, with [option] always among them.
         */
        @JvmStatic
        fun toggleOption(forecasts: List<WeatherForecastOption>, option: WeatherForecastOption): List<WeatherForecastOption> {
            val options = forecasts.ifEmpty { WeatherForecastOption.entries }
            return if (option in options) options else options + option
        }
    }
}
