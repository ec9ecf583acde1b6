package app.profilesetup

import nu.veldezo.event_core.data.model.Profile

// Makes the profile public and runs the callback when the update returned a profile.
suspend fun ProfileSetupViewModel.update(
    onProfileUpdated: () -> Unit
) {
    startLoading()
    val result = profileRepository.updateProfile(hashMapOf("is_private" to false))
    // A result without profile data skips the callback but still reaches stopLoading.
    if (result.data != null) {
        onProfileUpdated()
    }
    stopLoading()
}

/**
 * PrivacyClickListener 0's coroutine: [update] with [onProfileUpdated] (the page's showNextPage).
 * The completion is the compiled lambda's, which launch passes itself.
 */
class PrivacyUpdateCoroutine(
    val viewModel: ProfileSetupViewModel,
    val onProfileUpdated: () -> Any?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.update { onProfileUpdated() }
}
