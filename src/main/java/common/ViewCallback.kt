package common

import android.view.View
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

/**
 * A view's click callback; `kind` picks the screen it serves. 2: the header of the events
 * overview, which scrolls nothing and opens nothing, so the click is only consumed.
 */
class ViewCallback(private val kind: Int, private val target: Any) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            2 -> target as EventsOverviewFragment
        }
    }
}
