package app.race.replay

import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.isActive

/**
 * Moves the replay time forward by the playback speed times the measured step
 * length until it reaches the total length, then ends the replay there.
 */
class ReplayTickerCoroutine(val owner: ReplayViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val firstTick = awaitFrame()
        val secondTick = awaitFrame()
        // The gap between these two readings is the step length reused for every step. For
        // example, a 100 ms gap at speed 4 moves the replay 400 ms per step.
        val lastMillis = Duration.ofNanos(secondTick - firstTick).toMillis()

        if (!scope.isActive) return

        var duration: Duration = owner.replayTime.value
        var seconds: Long = owner.totalSeconds

        while (true) {
            // Whole seconds are compared, so the end snaps to exactly totalSeconds.
            if (duration.toSeconds() >= seconds) {
                owner.onReplayFinished()
                owner.setReplayTime(Duration.ofSeconds(seconds))
                return
            }

            val next = duration.plusMillis((owner.playbackSpeed.value as Number).toLong() * lastMillis)
            owner.setReplayTime(next)

            // waits for the next step
            awaitFrame()

            if (!scope.isActive) return

            // Both are read again after each wait, so changes made elsewhere take effect on the
            // next step.
            duration = owner.replayTime.value
            seconds = owner.totalSeconds
        }
    }
}
