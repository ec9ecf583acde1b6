package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The latest values of both sources as a pair, emitted whenever either changes; a source that has
 * not emitted yet gives null.
 */
fun <X, Y> combineLatest(first: LiveData<X>, second: LiveData<Y>): LiveData<Pair<X?, Y?>> =
    MediatorLiveData<Pair<X?, Y?>>().apply {
        addSource(first) { value = it to second.value }
        addSource(second) { value = first.value to it }
    }
