/*
 * Writes the participant's latest progress info into a shared holder every second, starting after
 * a one-second delay, until the coroutine is cancelled.
 */
package event.participants.ui

import app.participant.ParticipantProgressInfo
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import nu.veldezo.event_core.data.model.Participant

class PollParticipantCoroutine(
    val resultRef: Ref.ObjectRef<ParticipantProgressInfo>,
    val participant: Participant
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1.seconds)
        while (true) {
            // Readers of the holder see this value only the next time they read it.
            resultRef.element = participant.progressInfo()
            delay(1.seconds)
        }
    }
}
