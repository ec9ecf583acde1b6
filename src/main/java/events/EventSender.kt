package events

import androidx.lifecycle.MutableLiveData

/** Fires a one-off event (TrackingFragmentAction 8: the setup view model's navigationEvents). */
object EventSender {
    fun send(event: MutableLiveData<Boolean>) {
        event.value = true
    }
}
