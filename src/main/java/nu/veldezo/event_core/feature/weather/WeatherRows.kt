package nu.veldezo.event_core.feature.weather

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.settings.FeatureStore
import app.text.TextFormat
import datetime.formatTime
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.UnitSpeed
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

// The forecast's rows and alerts are untyped (each is its JSON object); these show their fields
// as the first commit's weather bodies (WeatherScreenLambda, ArrowTrendColumn) name them.

/** One row of the forecast: its hour, condition, temperature, wind and humidity. */
@Composable
fun WeatherHourRow(row: Any?, modifier: Modifier = Modifier) {
    val hour = row as? Map<*, *> ?: return
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(formatTime(zonedTime(hour["time"])), style = MaterialTheme.typography.subtitle2)
        // The condition's key, e.g. "PartlyCloudy", in words.
        (hour["condition"] as? String)?.let { Text(it.replace(Regex("(?<=[a-z])(?=[A-Z])"), " "), style = MaterialTheme.typography.body2) }
        (hour["temperature"] as? Number)?.let { Text(TextFormat.join(it.toInt(), " \u00ba"), style = MaterialTheme.typography.body2) }
        (hour["wind_speed"] as? Number)?.let { speed ->
            Text(
                when (FeatureStore.unitSpeed()) {
                    UnitSpeed.KILOMETERS_PER_HOUR -> TextFormat.join(speed.toInt(), " " + stringResource(R.string.unit_speed_km))
                    UnitSpeed.MILES_PER_HOUR -> TextFormat.join((speed.toDouble() / 1.60934).toInt(), " " + stringResource(R.string.unit_speed_miles))
                },
                style = MaterialTheme.typography.body2,
            )
        }
        (hour["humidity"] as? Number)?.let { Text(TextFormat.join((it.toDouble() * 100).toInt(), "%"), style = MaterialTheme.typography.body2) }
    }
}

/** One weather alert: its severity, its text and the period it is in force. */
@Composable
fun WeatherAlertRow(alert: Any?, modifier: Modifier = Modifier) {
    val fields = alert as? Map<*, *> ?: return
    Column(modifier) {
        (fields["severity"] as? String)?.let { Text(it.replaceFirstChar(Char::uppercase), style = MaterialTheme.typography.subtitle2) }
        (fields["description"] as? String)?.let { Text(it, style = MaterialTheme.typography.body2) }
        Text(formatTime(zonedTime(fields["effective_time"])) + " - " + formatTime(zonedTime(fields["expire_time"])), style = MaterialTheme.typography.caption)
    }
}

private fun zonedTime(value: Any?): ZonedDateTime? =
    (value as? String)?.let { ZonedDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME) }
