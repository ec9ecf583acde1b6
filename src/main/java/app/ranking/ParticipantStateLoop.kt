/*
 * Loops until its coroutine is cancelled. Each second it pairs the participant's progress info
 * with the race's state and sets the pair on participantProgress. Both are re-read on every pass,
 * so changes to these objects appear within a second.
 */
package app.ranking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race

/** Publishes the participant's progress together with the race state once a second. */
class ParticipantStateLoop(
    val viewModel: RankingListViewModel,
    val participant: Participant,
    val race: Race
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val vm = viewModel
            val info = participant.progressInfo()
            val state = race.state
            vm.participantProgress.setValue(Pair(info, state))
            // delay is the loop's only suspension point, so cancelling the scope ends the loop
            // here.
            delay(1000L)
        }
    }
}
