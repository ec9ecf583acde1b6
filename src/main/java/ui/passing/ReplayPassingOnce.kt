package ui.passing

import nu.veldezo.event_core.data.model.ReplayPassing

/**
 * A single refresh with no repetition, unlike replayPassingLoop.
 */
suspend fun replayPassingOnce(holder: PassingViewHolder, passing: ReplayPassing, totalTime: Double) {
  // Update the status only once
  holder.updateStatus(passing, totalTime)
}
