package createprofile

import app.base.ViewModelBase
import app.events.SingleLiveEvent

/**
 * Create-profile step of the onboarding: Continue reports through continueClicked, on which the
 * screen opens the profile.
 */
class OnboardingCreateProfileViewModel : ViewModelBase() {
    val continueClicked = SingleLiveEvent<Boolean>()

    fun onContinueClicked() {
        continueClicked.value = true
    }
}
