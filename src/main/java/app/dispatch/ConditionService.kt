package app.dispatch

import kotlinx.coroutines.CoroutineScope

/**
 * Apply of the event filter sheet: saves the edited filter, then tells the sheet to close.
 */
class ConditionService(
    private val viewModel: EventFilterViewModel,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val filter = viewModel.filterState.value ?: return
        viewModel.startLoading()
        viewModel.eventFilterRepository.save(filter.toQuery())
        viewModel.stopLoading()
        viewModel.applied.value = true
    }
}
