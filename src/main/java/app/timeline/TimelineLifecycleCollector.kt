/*
 * Collects the event state each time the fragment reaches STARTED, cancelling when it drops below
 * STARTED and restarting when started again.
 */
package app.timeline

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import nu.veldezo.event_core.feature.timeline.TimelineFragment

internal suspend fun TimelineFragment.TimelineLifecycleCollector() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        TimelineFlowCollector()
    }
}
