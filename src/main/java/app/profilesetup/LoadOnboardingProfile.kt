package app.profilesetup

import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.moshi.OnboardingPartAdapter
import app.coroutines.CoroutineAwaiter

class LoadOnboardingProfile(
    private val viewModel: ProfileSetupImageViewModel2,
    private val onLoaded: (Profile) -> Unit,
) {

    suspend operator fun invoke() {
        viewModel.startLoading()
        val profile = CoroutineAwaiter.handleResult(
            viewModel.profileRepository.patchProfile(
                mutableMapOf(
                    "event_settings" to mutableMapOf<String, Any>().apply {
                        // Marks onboarding as done (OnboardingPart.Completed) in the event
                        // settings, in its JSON form, as the map's values are written by their class.
                        put("onboarded", OnboardingPartAdapter().toJson(OnboardingPart.Completed))
                    },
                )
            )
        ) as Profile?
        if (profile != null) {
            // Called only when the patch returns a profile; loading stops either way.
            onLoaded(profile)
        }
        viewModel.stopLoading()
    }
}

/** Marks onboarding as reached in the profile's event settings and hands the patched profile to [onLoaded]. */
suspend fun ProfileSetupImageViewModel2.loadProfile(onLoaded: (Profile) -> Unit) = LoadOnboardingProfile(this, onLoaded)()
