package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes the value for as long as [owner] is active (TimetableFragment's permission requests). */
fun <T> LiveData<T>.subscribe(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, observer)
}
