package app.profilesetup

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import nl.meetmijntijd.grandmasmarathon.R
import androidx.lifecycle.viewModelScope
import app.base.ViewModelBase
import app.event.ActiveEvent
import kotlinx.coroutines.launch
import app.events.SingleLiveEvent
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileRole
import prefs.Preferences as FeatureStore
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

    private val navigationEvent = SingleLiveEvent<Boolean>()
    val navigationEvents = navigationEvent

    private val completeEvent = SingleLiveEvent<Unit>()
    val completeEvents = completeEvent

    fun setStep(step: Int) {
        // Writing only on change keeps observers from being notified again with the same step.
        if (mutableStep.value != step) mutableStep.value = step
    }

    @JvmName("updateRole")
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

    fun completeSetup() {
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

    /** The setup host's and pages' name for this graph-scoped flow model's progress marks. */
    enum class ProfileSetupStep { Snapchat, SelfieConsent, SelfieRequirements, Selfie, BibNumber, Complete }

    /** What the host's toolbar shows for the current step. */
    class SetupStepUi(
        val showBackButton: Boolean,
        val showNextButton: Boolean,
        val continueText: ContinueText,
        val header: String?,
    )

    class ContinueText(@StringRes val resId: Int) {
        fun asString(context: Context): String = context.getString(resId)
    }

    val progress = MutableLiveData<ProfileSetupStep>()

    fun setSetupProgress(step: ProfileSetupStep) {
        progress.value = step
    }

    /** Back shows past the first page; each page carries its own Next or Finish button. */
    val stepLive: LiveData<SetupStepUi?> = step.map { step ->
        SetupStepUi(step > 0, false, ContinueText(R.string.general_next), null)
    }

    /**
     * The host's second completion source. completeEvents carries every end of the setup in this
     * model, so nothing fires this one yet; it stays separate so the host does not navigate up twice.
     */
    val completeLive = SingleLiveEvent<Unit>()

    /** The pages' Continue (GPS, live tracking): the same as onContinue. */
    fun submit(isLastPage: Boolean) = onContinue(isLastPage)
}

/** TrackingFragmentAction 7's form (the privacy page's showNextPage): null counts as not last. */
fun ProfileSetupImageViewModel2.onContinue(isLastStep: Boolean?) = onContinue(isLastStep == true)
