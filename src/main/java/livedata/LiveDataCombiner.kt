package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import tuples.Quadruple

/** The LiveData joins LiveTrackingViewModel uses; the pair join is combiners.LiveDataCombiner's. */
object LiveDataCombiner {

    /**
     * The latest values of the four sources, emitted whenever any changes; a source that has not
     * emitted yet gives null.
     */
    fun <A, B, C, D> combineLatest(
        first: LiveData<A>,
        second: LiveData<B>,
        third: LiveData<C>,
        fourth: LiveData<D>,
    ): LiveData<Quadruple<A?, B?, C?, D?>> =
        MediatorLiveData<Quadruple<A?, B?, C?, D?>>().apply {
            addSource(first) { value = Quadruple(it, second.value, third.value, fourth.value) }
            addSource(second) { value = Quadruple(first.value, it, third.value, fourth.value) }
            addSource(third) { value = Quadruple(first.value, second.value, it, fourth.value) }
            addSource(fourth) { value = Quadruple(first.value, second.value, third.value, it) }
        }

    fun <A, B> combinePair(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A?, B?>> =
        combiners.LiveDataCombiner.combine(first, second)
}
