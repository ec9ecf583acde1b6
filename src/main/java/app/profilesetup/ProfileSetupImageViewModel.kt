package app.profilesetup

import android.net.Uri

import androidx.lifecycle.Z_2
import androidx.lifecycle.q0_2
import androidx.lifecycle.t0_2

import app.base.BaseViewModel
import app.repository.ProfileRepository
import app.tracking.LiveUiFunction

import weather.WeatherUiHandler

class ProfileSetupImageViewModel(
    handle: q0_2,
    val profileRepository: ProfileRepository,
) : BaseViewModel() {
    val profileSource = profileRepository.profile()
    /**
     * Falls back to false when the handle yields null for extra_is_last_page.
     */
    val isLastPage: Boolean = handle.b<Boolean>("extra_is_last_page") ?: false

    /**
     * Starts as null. The four values below are all derived from this one source through t0_2.o.
     */
    val imageLiveData = Z_2<Uri?>(null)
    val imageData: Z_2<Uri?> = imageLiveData
    val uploadState = t0_2.o(imageData, LiveUiFunction(14))
    val uploadError = t0_2.o(imageData, LiveUiFunction(15))
    val imageVisible = t0_2.o(imageData, WeatherUiHandler(8, this))
    val imageLoading = t0_2.o(imageData, LiveUiFunction(16))

    /**
     * pendingCamera and pendingPick each feed their own event stream through a.a_2.g.
     */
    val pendingCamera = Z_2<Unit>()
    val cameraEvents = a.a_2.g(pendingCamera)

    val pendingPick = Z_2<Unit>()
    val pickEvents = a.a_2.g(pendingPick)
}
