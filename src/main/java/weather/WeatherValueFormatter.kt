/*
 * Formats axis values for the forecast chart according to the WeatherForecastOption stored in the
 * chart's extra store under the given key. Temperature, wind speed and humidity each get their own
 * conversion and suffix, and any other option is truncated to an integer.
 */
package weather

import app.settings.FeatureStore
import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import app.text.TextFormat
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.data.model.UnitTemperature
import nu.veldezo.event_core.feature.weather.WeatherForecastOption

class WeatherValueFormatter(
    val model: ExtraStore.Key<*>,
    val temperatureUnit: UnitTemperature
) : CartesianValueFormatter {

    override fun format(chartContext: CartesianMeasuringContext, value: Double, verticalAxisPosition: Axis.Position.Vertical?): String {
        // If the stored value is missing or is not a WeatherForecastOption, this cast throws.
        val type = chartContext.model.extraStore.get(model) as WeatherForecastOption

        return when (type) {
            WeatherForecastOption.TEMPERATURE -> when (temperatureUnit) {
                UnitTemperature.CELSIUS -> TextFormat.join(value.toInt(), " \u00ba")
                // Conversion happens before truncation, and toInt truncates toward zero, so -3.7
                // shows as "-3 º".
                UnitTemperature.FAHRENHEIT -> TextFormat.join(celsiusToFahrenheit(value).toInt(), " \u00ba")
            }

            WeatherForecastOption.WIND_SPEED -> when (FeatureStore.unitSpeed()) {
                UnitSpeed.KILOMETERS_PER_HOUR -> value.toInt().toString()
                // Values are taken as km/h. For example, 20 is divided by 1.60934, giving 12.43,
                // which shows as "12".
                UnitSpeed.MILES_PER_HOUR -> (value / 1.60934).toInt().toString()
            }

            // Humidity arrives as a fraction: 0.65 becomes "65%".
            WeatherForecastOption.HUMIDITY -> TextFormat.join((value * 100).toInt(), "%")
            else -> value.toInt().toString()
        }
    }
}
