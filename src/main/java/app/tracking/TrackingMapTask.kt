package app.tracking

import androidx.lifecycle.viewModelScope
import callback.ActionCallback
import datetime.formatDateTime
import feedback.FeedbackHelper
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch
import navigation.navigateSafely
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class TrackingMapTask(
    private val fragment: TrackingMapFragment,
    private val mode: Int,
) : ActionCallback {
    /**
     * Every branch must yield a value for get(). Mode 1 returns a new FeedbackHelper; the others
     * return Unit.
     */
    override fun get(): Any = fragment.run {
        when (mode) {
            0 -> {
                // No selected race means no link is opened.
                mapViewModel.raceId.value?.let {
                    openRaceLink(it.raceLink())
                }
                Unit
            }

            1 -> FeedbackHelper(requireContext())

            2 -> {
                val viewModel = trackingViewModel
                val callback = TrackingMapAction(fragment, 20)
                viewModel.viewModelScope.launch(block = TrackingStateLoader(viewModel, callback, null))
                Unit
            }

            3 -> {
                trackingViewModel.stopTracking(this@run::removeLocationUpdates)
                Unit
            }

            else -> {
                // The date is today at midnight in the system zone. The quoted 'Z' is plain text,
                // so the time is not shifted to UTC.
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
