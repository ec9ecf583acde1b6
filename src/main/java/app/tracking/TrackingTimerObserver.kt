package app.tracking

import androidx.lifecycle.Observer
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * The timer of the own GPS panel (binding.timer) follows LiveTrackingViewModel.selectedParticipantData,
 * where TrackingCoroutine's jobs post: before the race's start the time left to it (Countdown, from
 * runCountdown, once a second), then the participant's running time (Started) or final time
 * (Finished), as "H:MM:SS".
 */
class TrackingTimerObserver(private val fragment: TrackingMapFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.binding.timer.text = when (value) {
            is Countdown -> {
                val seconds = value.duration.seconds
                "%d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
            }
            is Started -> value.timerText
            is Finished -> value.timerText
            else -> ""
        }
    }
}
