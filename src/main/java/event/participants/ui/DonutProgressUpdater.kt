/*
 * Refreshes a holder's donut view with the participant's current progress percentage once a
 * second, for as long as the given scope stays active.
 */
package event.participants.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import nu.veldezo.event_core.data.model.Participant

class DonutProgressUpdater(
    val holder: ParticipantDonutViewHolder,
    val participant: Participant
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val info = participant.progressInfo()
            val donut = holder.binding.donutProgress
            donut.setProgress(info.percent())
            // Because delay is cancellable, cancelling the scope also ends the loop during the
            // wait, not only at the next isActive check.
            delay(1000L)
        }
    }
}
