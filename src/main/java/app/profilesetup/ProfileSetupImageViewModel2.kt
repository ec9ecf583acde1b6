package app.profilesetup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ViewModelBase
import app.event.ActiveEvent
import kotlinx.coroutines.launch
import app.events.SingleLiveEvent
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileRole
import preferences.FeatureStore
import repository.NotificationRepository
import repository.ProfileRepository

class ProfileSetupImageViewModel2(
    internal val profileRepository: ProfileRepository,
    settingsRepository: NotificationRepository,
) : ViewModelBase() {

    /**
     * Participant is the default when no role has been stored.
     */
    var role = FeatureStore.getProfileRole() ?: ProfileRole.PARTICIPANT

    private val mutableStep = MutableLiveData(0)
    val step: MutableLiveData<Int> = mutableStep

    private val navigationEvent = SingleLiveEvent<Unit>()
    val navigationEvents = navigationEvent

    private val completeEvent = SingleLiveEvent<Unit>()
    val completeEvents = completeEvent

    fun setStep(step: Int) {
        // Writing only on change keeps observers from being notified again with the same step.
        if (mutableStep.value != step) mutableStep.value = step
    }

    fun setRole(role: ProfileRole) {
        this.role = role
    }

    /** A page's own Next: on to the following step. */
    fun next() = onContinue(false)

    fun onContinue(isLastStep: Boolean) {
        if (isLastStep) {
            // Without an active event there is no role to store, so setup finishes directly
            if (ActiveEvent.hasActiveEvent()) completeSetup()
            else completeEvent.value = Unit
        } else {
            // A missing step counts as 0, so the first advance goes to 1.
            setStep((step.value ?: 0) + 1)
        }
    }

    private fun completeSetup() {
        viewModelScope.launch {
            startLoading()
            val resultProfile = (
                profileRepository.patchProfile(
                    mutableMapOf(
                        "event_settings" to mutableMapOf<String, Any>().apply {
                            // The chosen role is saved in the event settings before setup counts
                            // as complete.
                            put("role", role)
                        },
                    ),
                )
            ).data as Profile?
            if (resultProfile != null) {
                // Completion fires only when the patch returns a profile; loading stops either
                // way.
                completeEvent.value = Unit
            }

            stopLoading()
        }
    }
}
