package weather

import nu.veldezo.event_core.feature.weather.WeatherForecastOption
import nu.veldezo.event_core.feature.weather.WeatherForecastSport

/**
 * What the forecast sheet shows: the forecast of [time] with its [title], hourly and daily rows,
 * the sports and the hourly options to pick from, the days and the alerts, and the choices made.
 * [selectedDate] is the day asked for, as "yyyy-MM-dd'T'HH:mm:ss'Z'".
 */
data class WeatherForecastState(
    val time: String = "",
    val title: String = "",
    val hourly: List<Any> = emptyList(),
    val daily: List<Any> = emptyList(),
    val sports: List<WeatherForecastSport> = WeatherForecastSport.entries,
    val selectedSport: WeatherForecastSport? = null,
    val options: List<WeatherForecastOption> = WeatherForecastOption.entries,
    val selectedOption: WeatherForecastOption = WeatherForecastOption.TEMPERATURE,
    val days: List<Any> = emptyList(),
    val alerts: List<Any> = emptyList(),
    val selectedDate: String = "",
) {
    /** The sheet reads the selected hourly option and day under these names. */
    val hourlyOption: WeatherForecastOption get() = selectedOption
    val selectedDay: String get() = selectedDate
}
