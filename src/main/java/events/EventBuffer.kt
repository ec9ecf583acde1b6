package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * One-off events for the view's collectors, buffered up to [capacity] values: [update] sends a
 * value without suspending (dropped if the buffer is full).
 */
class EventBuffer(capacity: Int) {

    private val source = MutableSharedFlow<Any?>(extraBufferCapacity = capacity)

    val events: SharedFlow<Any?> = source

    fun update(value: Any?) {
        source.tryEmit(value)
    }
}
