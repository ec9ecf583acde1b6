/*
 * Runs one of five actions on the tracking map fragment, picked by the mode given at construction,
 * so one function object can be passed wherever a callback is expected.
 */
package app.tracking

import androidx.lifecycle.viewModelScope
import datetime.formatDateTime
import feedback.FeedbackHelper
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch
import navigation.navigateSafely
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class TrackingMapTask(
    private val fragment: TrackingMapFragment,
    private val mode: Int,
) : () -> Any {
    /**
     * Every branch must yield a value for invoke(). Mode 1 returns a new FeedbackHelper; the others
     * return Unit.
     */
    override fun invoke(): Any = fragment.run {
        when (mode) {
            0 -> {
                (viewModel.race.value as Race?)?.let {
                    // Without a loaded race nothing is opened.
                    openRaceLink(it.raceLink())
                }
                Unit
            }

            1 -> FeedbackHelper(requireContext())

            2 -> {
                val viewModel = liveTrackingViewModel
                val callback = TrackingMapAction(fragment, 20)
                // The loader runs as the coroutine body in the view model's scope, so it is
                // cancelled when that view model is cleared.
                viewModel.viewModelScope.launch(block = TrackingStateLoader(viewModel, callback, null))
                Unit
            }

            3 -> {
                liveTrackingViewModel.stopTracking(this@run::removeLocationUpdates)
                Unit
            }

            else -> {
                navigateSafely(
                    navController,
                    ActionTrackingMapToCurrentWeatherInfo(
                        formatDateTime(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
                        )
                    )
                )
                Unit
            }
        }
    }
}
