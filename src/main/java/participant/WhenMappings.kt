package participant

import nu.veldezo.event_core.data.model.RaceState

/**
 * The race-state table MultiActionLambda's case 20 switches on, as the Kotlin compiler writes one
 * for a `when` over RaceState: DURING is its first branch (1, PrimaryStateBlock), the other states
 * follow (as ParticipantDetailFlows' kind 2 branches on them).
 */
object WhenMappings {
    @JvmField
    val `$SwitchMap$nu$veldezo$event_core$data$model$RaceState` = IntArray(RaceState.values().size).also {
        it[RaceState.DURING.ordinal] = 1
        it[RaceState.BEFORE.ordinal] = 2
        it[RaceState.AFTER.ordinal] = 3
    }
}
