/*
 * Restarts the event-settings save job for a non-guest profile whose settings exist but are
 * unconfirmed, cancelling the previous job first.
 */
package app.tracking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileSettingsCoroutine(
    val viewModel: TrackingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val profile = viewModel.profileRepository.getProfile() ?: return

        // Null settings also return, since null != false is true.
        if (profile.isGuest || (profile.eventSettings?.confirmed != false)) return

        viewModel.saveJob?.cancel()
        viewModel.saveJob = null
        viewModel.saveJob = viewModel.trackingScope.launch(block = EventSettingsCoroutine(viewModel))
    }
}
