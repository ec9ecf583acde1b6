package app.sink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.entry.SinkEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The view model SwitchAdapter 11 flushes: with true it clears all, else it launches a
 * [SinkEntryCoroutine] for each entry when a logger is set, then clears the entries and resets.
 * Nothing in the tree says more of it, so it holds only what that case reads.
 */
class SinkViewModel : ViewModel() {
    var logger: Any? = null
    val entries = SinkEntrySet()

    fun coroutineScope(): CoroutineScope = viewModelScope

    fun clearAll() = entries.clear()

    fun reset() {
        logger = null
    }
}

/** The entries as an open-addressed table: eight one-byte slots a metadata word, below 128 occupied. */
class SinkEntrySet {
    var elements = arrayOfNulls<Any>(0)
    var metadata = LongArray(1) { -0x7f7f7f7f7f7f7f80L }

    fun clear() {
        elements = arrayOfNulls(0)
        metadata = LongArray(1) { -0x7f7f7f7f7f7f7f80L }
    }
}

/** The coroutine SwitchAdapter 11 launches for an entry; nothing in the tree says what it does. */
class SinkEntryCoroutine(val owner: SinkViewModel, val entry: SinkEntry, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
