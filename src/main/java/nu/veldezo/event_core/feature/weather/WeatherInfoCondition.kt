/*
 * Lists the weather conditions shown as info items, each pairing a drawable icon with a title
 * string. The annotations let lint check that the resource types match. Unlike
 * WeatherForecastOption, the icon comes first here, followed by the title.
 */
package nu.veldezo.event_core.feature.weather

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nl.meetmijntijd.grandmasmarathon.R

enum class WeatherInfoCondition(
    @DrawableRes val resId: Int,
    @StringRes val titleRes: Int
) {
    TEMPERATURE(R.drawable.ic_thermostat, R.string.temperature),
    RAIN_CHANCE(R.drawable.ic_umbrella, R.string.rain_chance),
    RAIN_AMOUNT(R.drawable.ic_rainy, R.string.rain_amount),
    WIND_SPEED(R.drawable.ic_wind, R.string.wind_speed),
    UV_INDEX(R.drawable.ic_clear_day, R.string.uv_index),
    HUMIDITY(R.drawable.ic_humidity, R.string.humidity),
    VISIBILITY(R.drawable.ic_eye, R.string.visibility),
    PRESSURE(R.drawable.ic_pressure, R.string.pressure),
}
