/*
 * Lists the weather measures for the forecast, pairing each one's string resource label with its
 * drawable icon.
 */
package nu.veldezo.event_core.feature.weather

import nl.meetmijntijd.grandmasmarathon.R

enum class WeatherForecastOption(
    val stringRes: Int,
    val resId: Int
) {
    TEMPERATURE(R.string.temperature, R.drawable.ic_thermostat),
    WIND_SPEED(R.string.wind_speed, R.drawable.ic_wind),
    PRECIPITATION(R.string.precipitation, R.drawable.ic_rainy),
    HUMIDITY(R.string.humidity, R.drawable.ic_humidity),
    UV_INDEX(R.string.uv_index, R.drawable.ic_clear_day)
}
