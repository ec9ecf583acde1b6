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
