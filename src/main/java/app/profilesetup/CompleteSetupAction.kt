/*
 * Finishes profile setup: it shows loading on the view model, sends the avatar and name choices to
 * the profile repository, and calls the completion loader only when a profile comes back.
 */
package app.profilesetup

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.Profile

class CompleteSetupAction(
    private val viewModel: ProfileSetupImageViewModel2,
    private val includeAvatar: Boolean,
    private val includeName: Boolean,
    private val onComplete: NotificationsPageLoader,
) : suspend (CoroutineScope) -> Unit {

    /** Launched by the notifications page's Continue (ClickHandler's last case). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.startLoading()
        val profile: Profile? = viewModel.profileRepository
                .updateProfile(includeAvatar, includeName).data
        // A null profile skips onComplete, but loading is stopped in both cases.
        if (profile != null) {
            onComplete.call()
        }
        viewModel.stopLoading()
    }
}
