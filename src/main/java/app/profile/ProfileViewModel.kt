package app.profile

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ViewModelBase
import app.event.ActiveEvent
import app.events.SingleLiveEvent
import app.media.UriBytesLoader
import events.list.AnalyticsTracker
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Profile
import repository.ProfileRepository

/**
 * View model of the profile tab (ProfileFragment) and of its child screens, which share it through
 * the parent fragment. profile drives which child is shown (ProfileObserver); the *Clicked events
 * are the hub's buttons.
 */
class ProfileViewModel(
    val profileRepository: ProfileRepository,
    val analytics: AnalyticsTracker,
) : ViewModelBase() {

    val profile: LiveData<Profile?> = profileRepository.profile()
    val stateFlow: LiveData<Profile?> = profile
    val eventState: LiveData<Event?> = ActiveEvent.eventStateFlow
    val eventStateFlow: LiveData<Event?> = ActiveEvent.eventStateFlow
    val stateObserved: LiveData<Boolean> = isLoading

    val helpClicked = SingleLiveEvent<Unit>()
    val challengesClicked = SingleLiveEvent<Unit>()
    /** The chosen event's name, or null for the events list. */
    val eventClicked = SingleLiveEvent<String?>()
    val accountClicked = SingleLiveEvent<Unit>()
    val settingsClicked = SingleLiveEvent<Unit>()
    val photoClicked = SingleLiveEvent<Unit>()
    val qrClicked = SingleLiveEvent<Unit>()
    val manageClicked = SingleLiveEvent<Unit>()
    val permissionSettingsClicked = SingleLiveEvent<Unit>()
    val profileSetupClicked = SingleLiveEvent<Unit>()

    /** Whether the child screen shown wants profile data (false for the anonymous tour). */
    val profileDataEnabled = MutableLiveData(false)
    /** Re-read whenever the user comes back from the app's system settings page. */
    val permissionsChecked = SingleLiveEvent<Unit>()

    fun toggleProfileData(shouldFetchData: Boolean) {
        profileDataEnabled.value = shouldFetchData
        if (shouldFetchData) reload()
    }

    fun reload() {
        viewModelScope.launch {
            startLoading()
            profileRepository.fetchProfile(true)
            stopLoading()
        }
    }

    fun load() = reload()

    /** Fetches the profile again and then runs onDone (ProfileResultListener after register/login). */
    fun refreshProfile(force: Boolean, onDone: () -> Any?) {
        viewModelScope.launch {
            startLoading()
            profileRepository.fetchProfile(force)
            stopLoading()
            onDone()
        }
    }

    fun checkPermissions() {
        permissionsChecked.value = Unit
    }

    /** Uploads the picked image as the profile image; the stored profile then shows it. */
    fun uploadImage(uri: Uri) {
        viewModelScope.launch {
            startLoading()
            UriBytesLoader(uri).load()?.let { profileRepository.uploadAvatar(it) }
            stopLoading()
        }
    }

    suspend fun logout() {
        startLoading()
        profileRepository.logout()
        stopLoading()
    }
}
