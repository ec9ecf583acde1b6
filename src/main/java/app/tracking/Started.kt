/*
 * A TrackingCallback variant with the same timer text and progress stats fields as Finished.
 */
package app.tracking

import progress.ParticipantProgressInfo

data class Started(val timerText: String, val stats: ParticipantProgressInfo) : TrackingCallback
