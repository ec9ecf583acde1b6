package explore

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.explore.ExploreFragment

/**
 * Loads the explore tab's lists: the events (shown as the highlights) and the user's own
 * (favourite) events. The view model is loading meanwhile.
 */
class ExploreLoadCoroutine(
    private val viewModel: ExploreViewModel,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startLoading()
        try {
            viewModel.eventRepository.loadEvents(null).data?.let { viewModel.heroEvents.value = it.items }
            viewModel.eventRepository.fetchFavouriteEvents().data?.let { viewModel.myEvents.value = it.items }
        } finally {
            viewModel.stopLoading()
        }
    }
}

/**
 * Once the explore tab's view is made: loads its lists and follows the view model's loading state
 * with the refresh spinner.
 */
class ExploreFlowCollector(
    private val fragment: ExploreFragment,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val binding = fragment.binding
        viewModel.isLoading.observe(fragment.viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
        ExploreLoadCoroutine(viewModel, null).invoke(scope)
    }
}
