package app.profilesetup

import androidx.lifecycle.MutableLiveData
import app.base.ViewModelBase

class NotificationsSetupViewModel : ViewModelBase() {
    val state = MutableLiveData<Any?>()
    /**
     * stateView is the same object as state, not a read-only view of it.
     */
    val stateView = state

    /** The page's names: it puts the channel states ("general", "live_tracking") in and renders them. */
    val notificationPermissions: MutableLiveData<Any?> get() = state
    val notificationSettings: MutableLiveData<Any?> get() = stateView
}
