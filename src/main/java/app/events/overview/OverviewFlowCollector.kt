package app.events.overview

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import kotlin.coroutines.Continuation

/** The launch block that builds the overview's rows while it is started: [OverviewItemsLauncher]. */
class OverviewFlowCollector(
    private val fragment: EventsOverviewFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(OverviewItemsLauncher(fragment)) { scope.invoke() }
    }
}
