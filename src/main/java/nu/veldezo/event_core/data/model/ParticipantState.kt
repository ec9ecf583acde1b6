package nu.veldezo.event_core.data.model

/**
 * State of one participant in a race. The switch tables of the callers number BEFORE through
 * FINISHED in this order. [raceState] folds each state into the phase of the race it belongs to.
 */
enum class ParticipantState(val raceState: RaceState) {
    BEFORE(RaceState.BEFORE),
    DURING(RaceState.DURING),
    RESUMED(RaceState.DURING),
    PAUSED(RaceState.DURING),
    AFTER(RaceState.AFTER),
    FINISHED(RaceState.AFTER),
    DID_NOT_FINISH(RaceState.AFTER),
    DISQUALIFIED(RaceState.AFTER),
}
