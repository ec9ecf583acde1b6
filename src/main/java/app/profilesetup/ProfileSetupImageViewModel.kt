package app.profilesetup

import android.net.Uri

import androidx.lifecycle.MutableLiveData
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
     * pendingCamera and pendingPick each feed their own event stream through a.a_2.g.
     */
    val pendingCamera = MutableLiveData<Unit>()
    val cameraEvents = a.a_2.g(pendingCamera)

    val pendingPick = MutableLiveData<Unit>()
    val pickEvents = a.a_2.g(pendingPick)
}
