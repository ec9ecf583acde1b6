package explore

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import datetime.formatLocalizedDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nl.meetmijntijd.grandmasmarathon.R

/** The explore tab's category section: its participants card opens the participant search. */
@Composable
fun ExploreCategorySection(onClickParticipantsExtra: () -> Unit) {
    TextButton(onClick = onClickParticipantsExtra) {
        Text(stringResource(R.string.profile_find_participants))
    }
}

/**
 * The explore tab's weather section, shown only with the weather feature on: the place and day of
 * the selected sport's forecast (ExploreViewModel.weather, the fragment's view model), headed as
 * the forecast sheet heads it. The hourly rows are drawn by the weather screens.
 */
@Composable
fun ExploreWeatherSection() {
    val weather by viewModel<ExploreViewModel>().weather.observeAsState()
    Box {
        weather?.let { forecast ->
            Column {
                Text(forecast.title)
                if (forecast.time.isNotEmpty()) {
                    Text(formatLocalizedDate(ZonedDateTime.parse(forecast.time, DateTimeFormatter.ISO_OFFSET_DATE_TIME), FormatStyle.FULL))
                }
            }
        }
    }
}
