package app.profilesetup

import androidx.lifecycle.MutableLiveData
import app.base.ViewModelBase

class NotificationsSetupViewModel : ViewModelBase() {
    val state = MutableLiveData<Any?>()
    /**
     * stateView is the same object as state, not a read-only view of it.
     */
    val stateView = state
}
