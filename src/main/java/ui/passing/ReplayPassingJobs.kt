package ui.passing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.ReplayPassing

/**
 * The repeating job ReplayPassingAdapter starts for a bound passing: runs [replayPassingLoop] for
 * [holder]. [continuation] is the decompiled lambda's completion slot; callers pass null.
 */
class ReplayPassingLoop(
    val holder: PassingViewHolder,
    val passing: ReplayPassing,
    val totalTime: Double,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.replayPassingLoop(holder, passing, totalTime)
    }
}

/**
 * The one-shot job ReplayPassingAdapter starts for a bound passing: runs [replayPassingOnce] for
 * [holder]. [continuation] is the decompiled lambda's completion slot; callers pass null.
 */
class ReplayPassingOnce(
    val holder: PassingViewHolder,
    val passing: ReplayPassing,
    val totalTime: Double,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        replayPassingOnce(holder, passing, totalTime)
    }
}
