/*
 * Hosts the alert detail sheet in Compose. It finds the enclosing DialogFragment from the current
 * view, reads the requested day from the view model's saved state, and collects the alerts so the
 * list redraws whenever they change. The same fragment is used to close the sheet and is handed to
 * WeatherUiHandler when a row is tapped, and each row is drawn by WeatherAlertRow.
 */
package nu.veldezo.event_core.feature.weather.weather_alert

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.viewmodel.compose.viewModel
import datetime.formatLocalizedDate
import nu.veldezo.event_core.feature.weather.WeatherAlertRow
import weather.WeatherUiHandler
import weatherdetail.WeatherDetailViewModel
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The alert details sheet's content: the day whose alerts were asked for (the "date" argument,
 * "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), a close button and that day's alerts from
 * [WeatherDetailViewModel.alerts], each shown as the forecast sheet shows them (severity, text, period); a tap opens its link.
 */
@Composable
fun EcWeatherAlertDetailSheet(viewModel: WeatherDetailViewModel = viewModel()) {
    val view = LocalView.current
    // Keyed on the view, so the fragment lookup runs again only when the view changes, not on
    // every recomposition; findFragment throws if the view is not inside a fragment.
    val sheet = remember(view) { view.findFragment<DialogFragment>() }
    // Null when the argument is absent, in which case the let below passes null to
    // formatLocalizedDate.
    val date = viewModel.savedStateHandle.get<String>("date")
    // collectAsState subscribes to the flow, so each new alert list recomposes the column.
    val alerts by viewModel.alerts.collectAsState()
    // Padding comes after verticalScroll, so the 16dp inset sits inside the scrolled content and
    // scrolls with it.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The title takes weight 1f, so it gets the width left over after the close button.
            Text(
                formatLocalizedDate(date?.let { ZonedDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME) }, FormatStyle.FULL),
                Modifier.weight(1f),
                style = MaterialTheme.typography.h2,
            )
            // Dismissing the fragment found above closes the whole sheet.
            IconButton(onClick = { sheet.dismiss() }) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
        // Alerts are shown in list order; the padding follows clickable, so the 8dp margin is part
        // of the tap target, and a row without details_url responds to taps but does nothing.
        alerts.forEach { alert ->
            // An alert with a link opens it (WeatherUiHandler 2).
            WeatherAlertRow(alert, Modifier.clickable { (alert as Map<*, *>)["details_url"]?.let { WeatherUiHandler(2, sheet)(it) } }.padding(vertical = 8.dp))
        }
    }
}
