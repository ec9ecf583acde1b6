package race

import androidx.lifecycle.lifecycleScope
import app.event.ActiveEvent
import app.race.replay.FollowClickAction
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment

/** The race replay's participant cards' callbacks: 3 (the only kind) follows the tapped participant. */
class ReplayCallback(val fragment: RaceReplayFragment, val kind: Int) : FollowClickAction {
    override fun invoke(participant: Participant) {
        fragment.lifecycleScope.launch { fragment.sharedViewModel.profileRepository.follow(ActiveEvent.getEventId(), participant.id) }
    }
}
