/*
 * Tracking state for a paused participant that carries whether GPS is on; the other TrackingState
 * flags are fixed for this class.
 */
package app.tracking

import nu.veldezo.event_core.data.model.Participant

class PausedState(
    val participant: Participant,
    override val gpsEnabled: Boolean,
) : TrackingState(false, false, true, true, true, false, gpsEnabled, false) {
    /**
     * Equality and hashing use only participant and gpsEnabled, so states built from equal inputs
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PausedState

        if (participant != other.participant) return false
        if (gpsEnabled != other.gpsEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = participant.hashCode()
        result = 31 * result + gpsEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "Paused(participant=$participant, gpsEnabled=$gpsEnabled)"
    }
}
