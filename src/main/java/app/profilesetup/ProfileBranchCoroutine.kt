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

/**
 * PrivacyClickListener's other coroutine: [loadSetupState] with the pin code setup and the page's
 * showNextPage. The completion is the compiled lambda's, which launch passes itself.
 */
class ProfileBranchCoroutine(
    val viewModel: ProfileSetupViewModel,
    val onPrivacyNotChosen: () -> Any?,
    val onPrivacyChosen: () -> Any?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.loadSetupState({ onPrivacyNotChosen() }, { onPrivacyChosen() })
}
