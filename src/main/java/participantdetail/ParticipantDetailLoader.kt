package participantdetail

import androidx.lifecycle.LiveDataScope
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.delay

/**
 * The countdown of the page before the race: the time left until the participant's start (or its
 * race's), once a second, not below zero.
 */
class ParticipantDetailLoader(private val viewModel: ParticipantDetailViewModel) : suspend (LiveDataScope<Duration>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Duration>) {
        while (true) {
            val participant = viewModel.participant.value
            val start = participant?.startTime ?: participant?.race?.startTime
            if (start != null) {
                val left = Duration.between(ZonedDateTime.now(), start)
                scope.emit(if (left.isNegative) Duration.ZERO else left)
            }
            delay(1000L)
        }
    }
}
