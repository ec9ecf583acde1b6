/*
 * Tracking state for a participant whose race is under way, carrying whether GPS is on. It passes
 * TrackingState the same flags as PausedState except the second and third, which are swapped.
 */
package app.tracking

import nu.veldezo.event_core.data.model.Participant

class StartedState(
    val participant: Participant,
    override val gpsEnabled: Boolean,
) : TrackingState(false, true, false, true, true, false, gpsEnabled, false) {
    /**
     * Only participant and gpsEnabled decide equality and the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StartedState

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
        return "Started(participant=$participant, gpsEnabled=$gpsEnabled)"
    }
}
