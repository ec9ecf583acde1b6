package app.zallevik

import androidx.lifecycle.asFlow
import app.collect.ViewModelCollector
import kotlinx.coroutines.CoroutineScope

class CollectFilterCoroutine(private val viewModel: ZalleVikViewModel) {

    suspend fun collect(scope: CoroutineScope) {
        // Suspends until the flow ends or the scope is cancelled. Each filter change is passed to
        // the collector.
        viewModel.filterChanges.asFlow().collect(ViewModelCollector(12, viewModel))
    }
}
