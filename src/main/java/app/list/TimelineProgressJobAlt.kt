package app.list

import com.github.lzyzsd.circleprogress.DonutProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import nu.veldezo.event_core.data.model.Participant

/**
 * Same loop as trackParticipantProgress, but it writes to the progress of a TimelineViewHolder. It
 * stops only through cancellation.
 */
internal suspend fun CoroutineScope.trackParticipantProgressAlt(
    holder: TimelineViewHolder,
    participant: Participant
) {
    // Refresh the progress every second while the scope is active
    while (isActive) {
        val progress = participant.progressInfo()

        holder.binding.progress.setProgress(progress.percent)

        delay(1000L)
    }
}
