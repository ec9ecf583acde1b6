package nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail

import app.event.ActiveEvent

/** The active event's primary color, as the race detail sheet tints its progress bar with it. */
internal val ActiveEvent.primaryColor: Int
    get() = getPrimaryColor()
