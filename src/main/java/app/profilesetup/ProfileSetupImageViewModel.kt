package app.profilesetup

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.events.eventStream
import nu.veldezo.event_core.data.model.Profile
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map

import app.base.ViewModelBase
import app.repository.ProfileRepository
import app.tracking.LiveUiFunction

import weather.WeatherUiHandler

class ProfileSetupImageViewModel(
    handle: SavedStateHandle,
    val profileRepository: ProfileRepository,
) : ViewModelBase() {
    val profileSource = profileRepository.profile()
    /**
     * Falls back to false when the handle yields null for extra_is_last_page.
     */
    val isLastPage: Boolean = handle.get<Boolean>("extra_is_last_page") ?: false

    /**
     * Starts as null. The four values below are all derived from this one source through map.
     */
    val imageLiveData = MutableLiveData<String?>(null)
    val imageData: MutableLiveData<String?> = imageLiveData
    val uploadState = imageData.map(LiveUiFunction(14))
    val uploadError = imageData.map(LiveUiFunction(15))
    val imageVisible = imageData.map(WeatherUiHandler(8, this))
    val imageLoading = imageData.map(LiveUiFunction(16))

    /**
     * pendingCamera and pendingPick each feed their own event stream through eventStream.
     */
    val pendingCamera = MutableLiveData<Boolean>()
    val cameraEvents = eventStream(pendingCamera)

    val pendingPick = MutableLiveData<Boolean>()
    val pickEvents = eventStream(pendingPick)

    /** The avatar page's names (this is its model, SwitchingProvider 28). */
    val profile: LiveData<Profile?> get() = profileSource
    val avatar: LiveData<String?> = profileSource.map { it?.imageUrl }

    /** The cropped picture: uploaded as the avatar (ProfileImageUploadCoroutine); the profile it stores shows it. */
    suspend fun cropImage(uri: Uri) {
        ProfileImageUploadCoroutine(this, uri).invoke(viewModelScope)
    }
}
