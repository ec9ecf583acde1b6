package account

import app.events.SingleLiveEvent
import nu.veldezo.event_core.data.model.StartupState

/**
 * App-wide signal that the session changed (the active event was chosen, switched or left). It
 * carries the startup state to apply; MainActivity rebuilds its navigation graph from it. Each value
 * is delivered once, so observing again does not replay an earlier change.
 */
object SessionEvents {

    val sessionChanged = SingleLiveEvent<StartupState>()
}
