/*
 * Supplies Compose content for the tracking map fragment, chosen by index. Index 0 renders content
 * built from the race weather, and any other index renders content for the selected point of
 * interest. Each branch reads the current view model state and wraps the built content in
 * AppTheme(false).
 */
package app.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import state.collectState
import nu.veldezo.event_core.feature.weather.EventCoreTheme as AppTheme
import app.classname.ComposeContent
import app.classname.ContextComposeContent

class TrackingComposeContent(val fragment: TrackingMapFragment, val index: Int) {
    @Composable
    operator fun invoke() {
        when (index) {
            0 -> {
                // raceWeather may be null; it is passed to ComposeContent as it is.
                val raceWeather = collectState(fragment.viewModel.raceWeather).value
                val content = ComposeContent(8, raceWeather, fragment)
                AppTheme(false) {
                    content(currentComposer, 0)
                }
            }
            else -> {
                val context = LocalContext.current
                val pointOfInterest = collectState(fragment.viewModel.pointOfInterest).value
                // The sheet is only shown while a point of interest is selected and visible
                if (pointOfInterest != null && fragment.viewModel.showPointOfInterest.observeAsState().value == true) {
                    // A null visibility value counts as hidden, so nothing is drawn until it is
                    // true.
                    val content = ContextComposeContent(pointOfInterest, context, fragment, 4)
                    AppTheme(false) {
                        content(currentComposer, 0)
                    }
                }
            }
        }
    }
}
