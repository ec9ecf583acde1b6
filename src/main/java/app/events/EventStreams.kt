package app.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The event stream of [source]: every value [source] takes is passed on. (The app's own helper for
 * this, which R8 had left under a library-looking name, is not in the tree.)
 */
fun <T> eventStream(source: LiveData<T>): LiveData<T> =
    MediatorLiveData<T>().apply { addSource(source) { value = it } }
