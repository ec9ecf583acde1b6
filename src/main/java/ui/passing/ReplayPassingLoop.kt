/*
 * Refreshes a passing row about once per second until the calling scope is cancelled, and
 * cancellation also interrupts the delay.
 */
package ui.passing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import nu.veldezo.event_core.data.model.ReplayPassing

suspend fun CoroutineScope.replayPassingLoop(holder: PassingViewHolder, passing: ReplayPassing, totalTime: Double) {
  while (isActive) {
    holder.updateStatus(passing, totalTime)
    delay(1000L)
  }
}
