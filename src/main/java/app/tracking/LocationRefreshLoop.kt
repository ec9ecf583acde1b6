package app.tracking

import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Checks once a second whether 15 seconds have passed since
 * [TrackingViewModel.createdAt]; if so, raises [TrackingViewModel.refreshSignal]
 * and cancels [TrackingViewModel.saveJob].
 */
class LocationRefreshLoop(val viewModel: TrackingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val time = Date().time
            val model = this.viewModel
            val timeUnit = TimeUnit.SECONDS
            // createdAt is never reset here, so once 15 000 ms have passed this fires every
            // second.
            if (time - model.createdAt >= timeUnit.toMillis(15)) {
                model.refreshTrigger.update(true)
                model.saveJob?.cancel(null)
                // With the job nulled, later passes cancel nothing.
                model.saveJob = null
            }
            delay(1000L)
        }
    }
}
