package app.circuitbreaker

import androidx.lifecycle.LiveDataScope

import datetime.formatDuration
import java.time.Duration
import java.time.LocalDateTime

import kotlinx.coroutines.delay

/**
 * Counts down to one minute after [deadline], emitting the formatted remaining time every second,
 * and marks [viewModel] as finished once the time is up.
 */
class CircuitBreakerCountdown(
    private val deadline: LocalDateTime,
    private val viewModel: CircuitBreakerViewModel
) {
    suspend fun start(scope: LiveDataScope<String>) {
        // Example: a deadline of 12:00:00 gives a target of 12:01:00.
        val countDownTarget = deadline.plusSeconds(60)

        while (true) {
            // Make sure we don't count past the countdown target
            val duration = Duration.between(LocalDateTime.now(), countDownTarget)
                .run { if (this.isNegative) Duration.ZERO else this }

            // If there's no more time left on the clock, we've reached the target,
            // so we should end the countdown routine.
            if (duration == Duration.ZERO) {
                // A zero label is never emitted; the loop stops here instead. setValue requires
                // this to run on the main thread.
                viewModel.mutableFinished.value = true
                break
            }

            // Tell the view to update the label
            val label: String = duration.formatDuration(false, false)
            scope.emit(label)
            // The wait comes after the emit, so each tick drifts by the time spent in the loop. At
            // 12:00:59.5 a last label is shown, and the next pass finishes.
            delay(1000)
        }
    }
}
