package app.tracking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The weather job TrackingViewModel launches in init when Feature.WEATHER is on. Its first-commit
 * body (loading the race's weather from weatherRepository) is missing from the tree, so it does
 * nothing yet.
 */
class WeatherJob(val viewModel: TrackingViewModel, val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
