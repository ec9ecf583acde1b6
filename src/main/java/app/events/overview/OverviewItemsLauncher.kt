/*
 * Runs the items collection whenever the fragment is at least STARTED. repeatOnLifecycle cancels
 * the collection below STARTED and starts it again on the next start.
 */
package app.events.overview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

class OverviewItemsLauncher(private val fragment: EventsOverviewFragment) {

    suspend operator fun CoroutineScope.invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            OverviewItemsCollector(fragment).invoke(this)
        }
    }
}
