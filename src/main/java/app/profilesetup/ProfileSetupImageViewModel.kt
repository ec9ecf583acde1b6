package app.profilesetup

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.events.SingleLiveEvent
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
    val imageLiveData = MutableLiveData<Uri?>(null)
    val imageData: MutableLiveData<Uri?> = imageLiveData
    val uploadState = imageData.map(LiveUiFunction(14))
    val uploadError = imageData.map(LiveUiFunction(15))
    val imageVisible = imageData.map(WeatherUiHandler(8, this))
    val imageLoading = imageData.map(LiveUiFunction(16))

    /**
     * pendingCamera and pendingPick each feed their own event stream through eventStream.
     */
    val pendingCamera = MutableLiveData<Unit>()
    val cameraEvents = eventStream(pendingCamera)

    val pendingPick = MutableLiveData<Unit>()
    val pickEvents = eventStream(pendingPick)

    /** The avatar page's names (this is its model, SwitchingProvider 28). */
    val profile: LiveData<Profile?> get() = profileSource
    val avatar: LiveData<String?> = profileSource.map { it?.imageUrl }

    /** Upload and removal results of the avatar, one delivery each; no action of the page removes it yet. */
    val saveResult = SingleLiveEvent<Profile?>()
    val deleteResult = SingleLiveEvent<Profile?>()

    /** Requests the page carries out: open the camera, the gallery, ask for CAMERA, crop a picture. */
    val cameraRequest: LiveData<Unit> get() = pendingCamera
    val galleryRequest: LiveData<Unit> get() = pendingPick
    val permissionRequest = SingleLiveEvent<Unit>()
    val cropRequest = SingleLiveEvent<Uri>()

    /** A picture was taken or picked: it goes to the cropper first. */
    fun setImage(uri: Uri) {
        cropRequest.value = uri
    }

    /** The cropped picture: uploaded as the avatar (ProfileImageUploadCoroutine); the result is saveResult. */
    suspend fun cropImage(uri: Uri) {
        imageLiveData.value = uri
        ProfileImageUploadCoroutine(this, uri).invoke(viewModelScope)
        saveResult.value = profileSource.value
    }
}
