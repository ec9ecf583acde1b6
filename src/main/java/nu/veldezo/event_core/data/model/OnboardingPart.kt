package nu.veldezo.event_core.data.model

/**
 * How far the user got through the onboarding of an event: First is the role choice, Second the
 * profile setup. Any other part needs no onboarding screen. Stored in the event settings under
 * "onboarded"; the JSON form is written by OnboardingPartAdapter.
 */
sealed class OnboardingPart {
    object First : OnboardingPart()

    object Second : OnboardingPart()

    object Completed : OnboardingPart()
}
