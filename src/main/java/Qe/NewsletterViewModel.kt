package Qe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.events.SingleLiveEvent
import app.race.RoleSelectionHandler
import kotlinx.coroutines.launch
import repository.ProfileRepository
import tracking.AnalyticsParams
import analytics.AnalyticsEvent
import app.base.ViewModelBase

class NewsletterViewModel(
    handle: SavedStateHandle,
    val profileRepository: ProfileRepository,
    val analytics: RoleSelectionHandler,
) : ViewModelBase() {

    init {
        // Navigation arguments may be absent, but not explicitly null
        if (handle.contains("isFromProfile") && handle.get<Boolean>("isFromProfile") == null) {
            throw IllegalArgumentException("Argument \"isFromProfile\" of type boolean does not support null values")
        }
        if (handle.contains("isGeneralUpdate") && handle.get<Boolean>("isGeneralUpdate") == null) {
            throw IllegalArgumentException("Argument \"isGeneralUpdate\" of type boolean does not support null values")
        }
    }

    /** Opened from the profile (navigation argument `isFromProfile`, false when absent). */
    val isFromProfile: Boolean = handle.get<Boolean>("isFromProfile") ?: false

    /** Opened for the general updates (navigation argument `isGeneralUpdate`, false when absent). */
    val isGeneralUpdate: Boolean = handle.get<Boolean>("isGeneralUpdate") ?: false

    /**
     * The profile flow is taken from the repository once, when the view model is built.
     */
    val profileFlow = profileRepository.profile()

    private val dismissedLiveData = MutableLiveData<Boolean>()

    /**
     * dismissedResult wraps dismissedLiveData, which the shown code only ever sets to true.
     */
    val dismissedResult: LiveData<Boolean> = dismissedLiveData
    /** Read by the sheet, which closes on it. */
    val shouldDismiss: LiveData<Boolean> = dismissedResult
    /** A change of the sign-in state from the one the sheet opened with closes the sheet. */
    val userSignedIn: LiveData<Boolean> = MediatorLiveData<Boolean>().also { m -> var opened: Boolean? = null; m.addSource(profileFlow) { val now = it != null; if (opened == null) opened = now else if (now != opened) m.value = now } }
    val errorFlow = SingleLiveEvent<String>()

    /** Remind me later: the sheet closes; the remind-later time was already stored when shown. */
    fun remindLater() = onNotNowClicked()

    /** Sign me up: NewsletterPopupCoroutine activates and then closes the sheet. */
    fun signUp() {
        viewModelScope.launch { NewsletterPopupCoroutine(this@NewsletterViewModel).invoke(this) }
    }

    /**
     * Tracks the not-now event and signals dismissal; it also runs after a successful activation.
     */
    fun onNotNowClicked() {
        val event = AnalyticsEvent("newsletter_popupclick_not_now_newsletter", AnalyticsParams())
        analytics.sender.send(event)
        dismissedLiveData.value = true
    }
}
