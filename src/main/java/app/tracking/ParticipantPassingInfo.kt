/*
 * Bundles a participant with nullable progress stats, a waiting flag and its timeline distance
 * from start.
 */
package app.tracking

import progress.ParticipantProgressInfo
import nu.veldezo.event_core.data.model.Participant

data class ParticipantPassingInfo(
    @JvmField val participant: Participant,
    val participantStats: ParticipantProgressInfo?,
    val isWaiting: Boolean,
    val timelineDistanceFromStart: Double,
)
