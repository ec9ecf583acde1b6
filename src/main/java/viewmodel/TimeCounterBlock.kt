package viewmodel

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay
import participantdetail.ParticipantDetailViewModel

/**
 * The block of the participant detail's time counter: every second, the running time of
 * [viewModel]'s participant (nothing while there is none). Runs until the LiveData stops it.
 */
class TimeCounterBlock(
    val viewModel: ParticipantDetailViewModel,
) : suspend (LiveDataScope<String>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<String>) {
        while (true) {
            viewModel.participant.value?.let { scope.emit(it.time()) }
            delay(1000L)
        }
    }
}
