package app.profilesetup

import androidx.lifecycle.SavedStateHandle
import app.base.ViewModelBase
import repository.ProfileRepository

class ProfileSetupViewModel2(handle: SavedStateHandle, profileRepository: ProfileRepository) : ViewModelBase() {
    /**
     * profile() is called once, when the view model is created, not once per observer.
     */
    val profileState = profileRepository.profile()
}
