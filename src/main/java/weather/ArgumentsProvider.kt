/*
 * Returns the weather sheet's arguments Bundle when type is 0, throwing IllegalStateException if
 * the sheet has none; any other type returns the sheet itself.
 */
package weather

import android.os.Bundle
import nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet

class ArgumentsProvider(
    val sheet: WeatherForecastBottomSheet,
    val type: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val fragment = sheet
                val bundle: Bundle =
                    fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
                bundle
            }

            else -> return sheet
        }
    }
}
