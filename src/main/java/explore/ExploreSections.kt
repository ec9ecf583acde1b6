package explore

import androidx.compose.foundation.layout.Box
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
 * The explore tab's weather section, shown only with the weather feature on. The forecast itself
 * is drawn by the weather screens (app/event/ui/WeatherScreenLambda, not in the build yet).
 */
@Composable
fun ExploreWeatherSection() {
    Box {}
}
