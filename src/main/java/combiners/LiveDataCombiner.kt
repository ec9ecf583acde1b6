package combiners

import app.util.combineLatest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Joins several LiveData sources into one. */
object LiveDataCombiner {

    /**
     * The latest values of the two sources as a pair, emitted whenever either changes; a source
     * that has not emitted yet gives null.
     */
    fun <A, B> combine(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A?, B?>> =
        combineLatest(first, second)

    /**
     * The latest values of the three sources as a triple, emitted whenever any changes; a source
     * that has not emitted yet gives null.
     */
    fun <A, B, C> combine(first: LiveData<A>, second: LiveData<B>, third: LiveData<C>): LiveData<Triple<A?, B?, C?>> =
        MediatorLiveData<Triple<A?, B?, C?>>().apply {
            addSource(first) { value = Triple(it, second.value, third.value) }
            addSource(second) { value = Triple(first.value, it, third.value) }
            addSource(third) { value = Triple(first.value, second.value, it) }
        }
}
