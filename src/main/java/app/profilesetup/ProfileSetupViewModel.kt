/*
 * Holds the profile repository that the setup flow's load and update coroutines call.
 */
package app.profilesetup

import androidx.lifecycle.SavedStateHandle
import app.base.ViewModelBase
import repository.ProfileRepository

class ProfileSetupViewModel(
    handle: SavedStateHandle,
    val profileRepository: ProfileRepository
) : ViewModelBase()
