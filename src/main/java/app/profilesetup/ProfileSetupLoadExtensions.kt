package app.profilesetup

import nu.veldezo.event_core.data.model.Profile

/** Marks onboarding as reached in the profile's event settings and hands the patched profile to [onLoaded]. */
suspend fun ProfileSetupImageViewModel2.loadProfile(onLoaded: (Profile) -> Unit) = LoadOnboardingProfile(this, onLoaded)()
