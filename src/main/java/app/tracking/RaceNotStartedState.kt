package app.tracking

import nu.veldezo.event_core.data.model.Race

/** The participant's race has not started: start is offered and the timer counts down to race.startTime. */
data class RaceNotStartedState(val race: Race) :
    TrackingState(true, false, false, false, true, false, false, false)
