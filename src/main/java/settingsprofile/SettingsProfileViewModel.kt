package settingsprofile

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.core.content.FileProvider
import androidx.core.os.BundleCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.ViewModelBase
import app.event.ActiveEvent
import app.events.SingleLiveEvent
import app.media.UriBytesLoader
import app.media.toJpegBytes
import app.race.RoleSelectionHandler
import app.repository.ProfileUploadCoroutine
import com.canhub.cropper.CropImage
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.shared.data.network.Resource
import repository.ProfileRepository

/**
 * The edit-profile screens' model (the fragments' editprofile.SettingsEditProfileViewModel), scoped
 * to editProfileGraph so the profile list and the country page share it. Built by SwitchingProvider
 * (case 53) from provider21 and a RoleSelectionHandler (kind 4).
 */
class SettingsProfileViewModel(
    val profileRepository: ProfileRepository,
    val roleSelectionHandler: RoleSelectionHandler,
) : ViewModelBase() {

    /** Row taps, for the screen to open the matching page. */
    val actions = SingleLiveEvent<SettingsButtonAction>()

    /** The chosen country code; null until one is picked, which keeps the submit button hidden. */
    val country = MutableLiveData<String?>()
    val countryIsValid: LiveData<Boolean> = country.map { !it.isNullOrEmpty() }
    val countrySaved = SingleLiveEvent<Unit>()

    /** The country page's list, handed on when its input is tapped, for the picker to show. */
    val countryPicker = SingleLiveEvent<List<*>>()

    fun onItemClick(action: SettingsButtonAction) {
        actions.value = action
    }

    fun onCountryInputClicked(countries: List<*>) {
        countryPicker.value = countries
    }

    fun selectCountry(code: String) {
        country.value = code
    }

    fun saveCountry() {
        val code = country.value ?: return
        viewModelScope.launch {
            startLoading()
            val result = profileRepository.patchProfile(mapOf("country_code" to code))
            stopLoading()
            if (result.data != null) countrySaved.value = Unit
        }
    }

    /** The date-of-birth page's date: the profile's until another is picked. */
    val dateOfBirth = MutableLiveData<LocalDate?>()

    /** The name, e-mail, date-of-birth and gender pages close on this once the server took the change. */
    val profileSaved = SingleLiveEvent<Unit>()

    /** Saves the fields of the name, e-mail, date-of-birth or gender page to the profile. */
    fun saveProfile(params: Map<String, Any?>) {
        viewModelScope.launch {
            startLoading()
            val result = profileRepository.patchProfile(params)
            stopLoading()
            if (result.data != null) profileSaved.value = Unit
        }
    }

    /** The camera's target: the cache file "avatar_temp", shared through the app's FileProvider. */
    fun createImageUri(): Uri {
        val context = ActiveEvent.context
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(context.cacheDir, "avatar_temp"))
    }

    /** The cropper's result: the cropped image is compressed to JPEG and uploaded as the avatar. */
    fun setProfileImage(result: ActivityResult) {
        val extras = result.data?.extras ?: return
        val crop = BundleCompat.getParcelable(extras, "CROP_IMAGE_EXTRA_RESULT", CropImage.ActivityResult::class.java) ?: return
        val uri = crop.uriContent ?: return
        viewModelScope.launch {
            startLoading()
            // The same steps as the setup's avatar upload (ProfileImageUploadCoroutine).
            val jpeg = UriBytesLoader(uri).load()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.toJpegBytes()
            if (jpeg != null) ProfileUploadCoroutine(jpeg, profileRepository)()
            stopLoading()
        }
    }

    /** An avatar upload of the activity's model has ended; the list follows the stored profile. */
    fun onProfileUpdated(status: Resource<Profile>?) {
        stopLoading()
    }
}
