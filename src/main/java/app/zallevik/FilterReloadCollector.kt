package app.zallevik

import filters.EventFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Reloads the events from their first page for each filter that CollectFilterCoroutine collects. */
class FilterReloadCollector(private val viewModel: ZalleVikViewModel, private val scope: CoroutineScope) : FlowCollector<EventFilter?> {
    override suspend fun emit(value: EventFilter?) {
        ReloadPageCoroutine(viewModel, value).reload(scope)
    }
}
