/*
 * Polls a participant's progress every second and writes its percent to the holder's donut, until
 * the coroutine is cancelled or its scope is no longer active.
 */
package app.list

import com.github.lzyzsd.circleprogress.DonutProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import nu.veldezo.event_core.data.model.Participant

internal suspend fun CoroutineScope.trackParticipantProgress(
    holder: TimelineProgressViewHolder,
    participant: Participant
) {
    // Refresh the progress every second while the scope is active
    while (isActive) {
        val progress = participant.progressInfo()

        (holder.binding.progress as DonutProgress).setProgress(progress.percent)

        delay(1000L)
    }
}
