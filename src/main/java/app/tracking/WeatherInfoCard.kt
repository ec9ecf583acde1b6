package app.tracking

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nl.meetmijntijd.grandmasmarathon.R

/**
 * One row of weather, wind and humidity icon/text pairs, separated by 8 spacing (the body of
 * WeatherInfoContent).
 */
@Composable
fun WeatherInfoCard(
    @DrawableRes weatherIconId: Int,
    isWeatherAvailable: Boolean,
    weatherText: String,
    windIconTint: Color,
    windText: String,
    windBearingDegrees: Int,
    humidityText: String,
) {
    Row(Modifier.padding(8.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Weather and humidity share one availability-based tint. Wind instead takes windIconTint
        // unchanged.
        val tint = if (isWeatherAvailable) Color.Black else Color.White
        IconWithText(weatherIconId, tint, weatherText)
        Spacer(Modifier.padding(8.dp))
        // Only the wind arrow is rotated, by the bearing in degrees.
        IconWithText(R.drawable.ic_arrow_up, windIconTint, windText, windBearingDegrees.toFloat())
        Spacer(Modifier.padding(8.dp))
        IconWithText(R.drawable.ic_humidity, tint, humidityText)
    }
}
