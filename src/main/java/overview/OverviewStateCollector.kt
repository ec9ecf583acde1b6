package overview

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import kotlin.coroutines.Continuation

/**
 * The overview's second collector. The view model keeps no state besides the events and the
 * loading flag, which the fragment's observers and [OverviewFlowCollector] follow, so it returns.
 */
class OverviewStateCollector(
    private val fragment: EventsOverviewFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = Unit
}
