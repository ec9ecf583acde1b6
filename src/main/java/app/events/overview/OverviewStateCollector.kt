package app.events.overview

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import kotlin.coroutines.Continuation

/** The launch block that shows the newsletter state while the overview is started: [SubscriptionLauncher]. */
class OverviewStateCollector(
    private val fragment: EventsOverviewFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(SubscriptionLauncher(fragment)) { scope.invoke() }
    }
}
