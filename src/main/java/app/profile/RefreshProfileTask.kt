package app.profile

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Pull-to-refresh of the global profile (GlobalProfileInsetsListener): fetches the profile again,
 * showing the loading state meanwhile.
 */
class RefreshProfileTask(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startLoading()
        viewModel.profileRepository.fetchProfile(true)
        viewModel.stopLoading()
    }
}
