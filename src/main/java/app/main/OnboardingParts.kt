package app.main

import app.event.ActiveEvent
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.data.moshi.OnboardingPartAdapter

/**
 * Hands the onboarding part of [profile]'s event settings to onboardingPart while an event is
 * active, when it is not the part given last: a new participant of the event (First) is led to the
 * role choice, one who chose a role (Second) to the profile setup.
 */
fun EventViewModel.updateOnboardingPart(profile: Profile?) {
    val part = profile?.eventSettings?.onboarded ?: return
    if (ActiveEvent.hasActiveEvent() && onboardingPart.value != part) onboardingPart.value = part
}

/**
 * Stores [role] in the profile's event settings with the onboarding moved on to the profile setup.
 * Once the server has answered with the profile, [onSaved] runs and its onboarding part goes on.
 */
suspend fun EventViewModel.saveOnboardingRole(role: ProfileRole, onSaved: () -> Unit) {
    loading.value = true
    val profile = profileRepository.patchProfile(
        mapOf(
            "event_settings" to mapOf(
                "role" to role,
                // The part in its JSON form: the map's values are written by their runtime class.
                "onboarded" to OnboardingPartAdapter().toJson(OnboardingPart.Second),
            ),
        )
    ).data
    loading.value = false
    if (profile != null) {
        onSaved()
        updateOnboardingPart(profile)
    }
}
