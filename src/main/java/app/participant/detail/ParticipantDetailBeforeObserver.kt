package app.participant.detail

import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import java.time.Duration
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.toKotlinDuration
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import participantdetail.ParticipantDetailLoader

class ParticipantDetailBeforeObserver(
    private val fragment: ParticipantDetailBeforeFragment,
    private val mode: Int,
) : Observer<Any?> {
    // Set once this observer has started the countdown; ParticipantDetailLoader reads the latest
    // participant each second, so one countdown per view is enough.
    private var countdownStarted = false

    // Mode 0 observes the time left until the start, any other mode observes the participant
    override fun onChanged(value: Any?) {
        when (mode) {
            // A null value is ignored in both modes.
            0 -> if (value != null) {
                val duration = value as Duration
                duration.toKotlinDuration().toComponents(DaysLeftUpdater(fragment, duration))
            }

            else -> if (value != null) {
                // This cast throws ClassCastException if the value is not a Participant.
                value as Participant
                val viewModel = fragment.viewModel
                // The first non-null participant starts the liveData, observed in mode 0 for the
                // fragment's view lifecycle.
                if (countdownStarted) return
                countdownStarted = true
                liveData(EmptyCoroutineContext, block = ParticipantDetailLoader(viewModel))
                    .observe(fragment.viewLifecycleOwner, ParticipantDetailBeforeObserver(fragment, 0))
            }
        }
    }
}
