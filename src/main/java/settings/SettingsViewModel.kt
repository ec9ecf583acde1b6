/*
 * Rebuilds the whole settings list each time the profile LiveData emits, through an observer added
 * in init and removed in onCleared. refresh, onLoggedIn and logout only call the repository inside
 * the loading flag, and any new list comes from the profile emitting afterwards. onSwitchChange
 * edits the current list instead of rebuilding it, and onItemClick only forwards the tap.
 */
package settings

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ViewModelBase
import app.events.SingleLiveEvent
import events.list.AnalyticsTracker
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SettingsItem
import nu.veldezo.event_core.data.model.SettingsSwitchAction
import repository.NotificationRepository
import repository.ProfileRepository

/**
 * Settings list: its rows follow the stored profile (account rows when signed out; photo, edit
 * profile and log out when signed in). A tapped row's action goes out through actions, which the
 * screen hands to SettingsFragmentHandler; intents the screen should start go out through events.
 */
class SettingsViewModel(
    val profileRepository: ProfileRepository,
    val notificationRepository: NotificationRepository,
    val tracker: AnalyticsTracker,
) : ViewModelBase() {

    private val profile: LiveData<Profile?> = profileRepository.profile()
    private val _items = MutableLiveData<List<SettingsItem>>()
    val items: LiveData<List<SettingsItem>> = _items
    val events = SingleLiveEvent<Intent>()
    val actions = SingleLiveEvent<SettingsButtonAction>()
    /**
     * Kept in a field so that onCleared removes the same instance. observeForever has no
     * lifecycle, so without the removal the repository's LiveData would keep this view model
     * reachable.
     */
    private val profileObserver = { it: Profile? -> _items.value = buildItems(it) }

    init {
        profile.observeForever(profileObserver)
    }

    override fun onCleared() {
        profile.removeObserver(profileObserver)
    }

    fun refresh() {
        viewModelScope.launch {
            startLoading()
            profileRepository.fetchProfile(true)
            stopLoading()
        }
    }

    fun onItemClick(action: SettingsButtonAction) {
        actions.value = action
    }

    fun onSwitchChange(action: SettingsSwitchAction, checked: Boolean) {
        // Matching rows are copied with the new state and the rest are kept, giving a new list.
        // With no list yet, items stays null.
        _items.value = _items.value?.map {
            if (it is SettingsItem.SwitchRemote && it.action == action) it.copy(checked = checked) else it
        }
    }

    /** After a sign-in or registration: reload the profile, then run onDone. */
    fun onLoggedIn(onDone: () -> Any?) {
        viewModelScope.launch {
            startLoading()
            profileRepository.fetchProfile(true)
            stopLoading()
            // Runs after stopLoading on viewModelScope, so it is skipped if the scope is cancelled
            // during the fetch.
            onDone()
        }
    }

    suspend fun logout() {
        startLoading()
        profileRepository.logout()
        stopLoading()
    }

    private fun buildItems(profile: Profile?): List<SettingsItem> {
        val account = if (profile == null) {
            listOf(SettingsItem.Button(SettingsButtonAction.REGISTER), SettingsItem.Button(SettingsButtonAction.LOG_IN))
        } else {
            // Takes the first character of each non-null name part: firstName "ab" with a null
            // lastName gives "a". An empty part adds nothing.
            val initials = listOfNotNull(profile.firstName, profile.lastName).mapNotNull { it.firstOrNull() }.joinToString("")
            listOf(SettingsItem.Image(profile.imageUrl, initials), SettingsItem.Button(SettingsButtonAction.EDIT_PROFILE))
        }
        val general = listOf(SettingsButtonAction.UNITS, SettingsButtonAction.FEATURES, SettingsButtonAction.APPEARANCE)
            .map { SettingsItem.Button(it) }
        val about = listOf(
            SettingsButtonAction.PRIVACY_POLICY, SettingsButtonAction.TERMS_OF_USE,
            SettingsButtonAction.FEEDBACK, SettingsButtonAction.ABOUT,
        ).map { SettingsItem.Button(it) }
        val logout = if (profile != null) listOf(SettingsItem.Space, SettingsItem.Button(SettingsButtonAction.LOG_OUT)) else emptyList()
        // Signed out this gives 11 items: register, log in, space, three general rows, space and
        // four about rows. Signed in it gives 13: image and edit profile first, then the same
        // rows, then space and log out.
        return account + SettingsItem.Space + general + SettingsItem.Space + about + logout
    }
}
