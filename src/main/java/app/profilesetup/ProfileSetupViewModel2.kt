package app.profilesetup

import androidx.lifecycle.SavedStateHandle
import app.base.ViewModelBase
import app.events.SingleLiveEvent
import nu.veldezo.event_core.data.model.Profile
import repository.ProfileRepository

class ProfileSetupViewModel2(handle: SavedStateHandle, profileRepository: ProfileRepository) : ViewModelBase() {
    /**
     * profile() is called once, when the view model is created, not once per observer.
     */
    val profileState = profileRepository.profile()

    /** The share-profile page's requests (this is its model, SwitchingProvider 32). */
    val openProfileEvents = SingleLiveEvent<Long>()
    val shareProfileEvents = SingleLiveEvent<Profile>()

    /** Opens the own participant's profile; nothing happens until a participant profile is loaded. */
    fun openProfile() {
        val participant = profileState.value?.participant ?: return
        openProfileEvents.value = participant.id
    }

    fun shareProfile() {
        shareProfileEvents.value = profileState.value ?: return
    }
}
