package Qe

import a.a_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.account.ProfileRepository
import app.analytics.AnalyticsHandler
import tracking.AnalyticsParams
import analytics.AnalyticsEvent
import app.base.ViewModelBase

class NewsletterViewModel(
    handle: SavedStateHandle,
    val profileRepository: ProfileRepository,
    val analytics: AnalyticsHandler,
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

    /**
     * The profile flow is taken from the repository once, when the view model is built.
     */
    val profileFlow = profileRepository.profile()

    private val dismissedLiveData = MutableLiveData<Boolean>()

    /**
     * dismissedResult wraps dismissedLiveData, which the shown code only ever sets to true.
     */
    val dismissedResult = a_2.g(dismissedLiveData)

    /**
     * Tracks the not-now event and signals dismissal; it also runs after a successful activation.
     */
    fun onNotNowClicked() {
        val event = AnalyticsEvent("newsletter_popupclick_not_now_newsletter", AnalyticsParams())
        analytics.tracker.track(event)
        dismissedLiveData.value = true
    }
}
