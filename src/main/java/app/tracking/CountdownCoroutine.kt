package app.tracking

import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.runCountdown(deadline: ZonedDateTime, owner: LiveTrackingViewModel) {
  while (isActive) {
    // When the check rejects the difference, it becomes ZERO, so a zero countdown is published and
    // the loop ends.
    val differenceToDeadline = Duration.between(
      ZonedDateTime.now(ZoneOffset.UTC),
      deadline,
    ).takeIf { !it.isNegative }
      ?: Duration.ZERO

    owner.countdown.value = Countdown(differenceToDeadline)

    // Exit the loop when the deadline is reached
    if (differenceToDeadline.isZero) break

    // One-second ticks; cancelling the scope also ends the loop.
    delay(1_000)
  }
}

/**
 * Launchable form of [runCountdown] that TrackingCoroutine starts for a race that has not started:
 * counts down to [deadline] on [owner]. [completion] is the compiled lambda's continuation slot;
 * the launcher passes null and it is not used.
 */
class CountdownCoroutine(
  val deadline: ZonedDateTime,
  val owner: LiveTrackingViewModel,
  completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    scope.runCountdown(deadline, owner)
  }
}
