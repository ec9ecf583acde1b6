package auth

import app.events.SingleLiveEvent
import nu.veldezo.event_core.data.model.StartupState

/**
 * App-wide signal that the signed-in user changed (sign-in, sign-out or account switch). It carries
 * the startup state to apply for the new user; MainActivity rebuilds its navigation graph from it.
 * Each value is delivered once, so observing again does not replay an earlier change.
 */
object AuthEvents {

    val userChanged = SingleLiveEvent<StartupState>()
}
