package listeners

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * Receives the active event after EventViewModel.checkEvent has loaded it again, and rebuilds the
 * main bottom navigation from it, since the event's enabled features decide the items.
 */
class ActiveEventListener(
    val activity: MainActivity
) : (Event) -> Unit {

    override fun invoke(event: Event) {
        activity.setBottomNavItems(event)
    }
}
