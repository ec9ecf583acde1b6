package app.tracking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The start-up job TrackingViewModel launches in init. Its first-commit body is missing from the
 * tree, so it does nothing yet.
 */
class TrackingInitJob(val viewModel: TrackingViewModel, val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
