package app.common

import androidx.lifecycle.MediatorLiveData

/**
 * Function object that writes into [mediator]; [index] names the caller's case. Case 9
 * (TrackingViewModel.participantId) passes each value through unchanged.
 */
class MediatorValueSetter(val mediator: MediatorLiveData<*>, val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (mediator as MediatorLiveData<Any?>).value = p1
        return Unit
    }
}
