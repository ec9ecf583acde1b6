package extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import kotlinx.coroutines.flow.Flow

/**
 * Observes one-off events for as long as [owner] is active. The LiveData holding them decides
 * whether an event is delivered once only.
 */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, observer)
}

/** Observes the value, passing it on only when it differs from the one passed before. */
fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, observer: Observer<in T>) {
    distinctUntilChanged().observe(owner, observer)
}

/** Observes the value, skipping nulls. */
fun <T> LiveData<T?>.observeNotNull(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner) { value -> if (value != null) observer.onChanged(value) }
}

/** Observes the value for as long as [owner]'s lifecycle is active. */
fun <T> LiveData<T>.observeWithLifecycle(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, observer)
}

/** Collects the flow each time [owner] is started, and stops collecting when it is stopped. */
fun <T> Flow<T>.observeFlow(owner: LifecycleOwner, action: suspend (T) -> Unit) {
    launchOnLifecycle(owner, Lifecycle.State.STARTED) { collect { action(it) } }
}
