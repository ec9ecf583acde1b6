package emailvalidation

import androidx.lifecycle.MutableLiveData
import app.base.ViewModelBase
import app.events.SingleLiveEvent

/**
 * Close leaves through finished; Change leaves through viewChangeEmailAddress. userFound is set by
 * UserCheckCoroutine once the address's user is found.
 */
class EmailValidationViewModel : ViewModelBase() {
    val finished = SingleLiveEvent<Boolean>()
    val viewChangeEmailAddress = SingleLiveEvent<Boolean>()
    val userFound = MutableLiveData<Boolean>()

    fun finish() {
        finished.value = true
    }

    fun changeEmailAddress() {
        viewChangeEmailAddress.value = true
    }
}
