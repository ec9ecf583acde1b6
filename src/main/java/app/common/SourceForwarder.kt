package app.common

import androidx.lifecycle.MediatorLiveData

/**
 * Hands each value it gets on to [mediator]; [kind] selects the case. 1: the value becomes the
 * mediator's value (FilterViewModel's options).
 */
class SourceForwarder(private val mediator: MediatorLiveData<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> mediator.setValue(value)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
