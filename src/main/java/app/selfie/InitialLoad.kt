package app.selfie

import app.coroutines.CoroutineAwaiter
import app.event.ActiveEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The first load of the selfie screen, launched from SelfieViewModel's init: the active event's
 * overlays go to sharingSource (null when the request fails).
 */
class InitialLoad(
    val viewModel: SelfieViewModel,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startLoading()
        viewModel.sharingSource.value =
            CoroutineAwaiter.handleResult(viewModel.selfieRepository.getOverlays(ActiveEvent.getEventId()))
        viewModel.stopLoading()
    }
}
