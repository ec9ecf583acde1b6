/*
 * Exposes two- and three-source LiveData joins by delegating to existing combiners.
 */
package app.livedata

import androidx.lifecycle.LiveData
import app.util.combineLatest as combineLatestPair
import combiners.LiveDataCombiner

/** The LiveData joins under the names TrackingViewModel gives them. */
object LiveDataCombiners {

    fun <A, B> combineLatest(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A?, B?>> =
        combineLatestPair(first, second)

    /**
     * Three sources go through LiveDataCombiner rather than the pair helper used above.
     */
    fun <A, B, C> combineLatest3(first: LiveData<A>, second: LiveData<B>, third: LiveData<C>): LiveData<Triple<A?, B?, C?>> =
        LiveDataCombiner.combine(first, second, third)
}
