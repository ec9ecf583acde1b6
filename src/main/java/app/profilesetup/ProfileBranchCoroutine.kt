package app.profilesetup

// Runs the first callback when the profile has no privacy choice yet, the second one otherwise.
suspend fun ProfileSetupViewModel.loadSetupState(
    onPrivacyNotChosen: () -> Unit,
    onPrivacyChosen: () -> Unit
) {
    val profile = profileRepository.getProfile()
    // A missing profile counts as no privacy choice, the same as a null isPrivate.
    if (profile?.isPrivate == null) {
        onPrivacyNotChosen()
    } else {
        onPrivacyChosen()
    }
}
