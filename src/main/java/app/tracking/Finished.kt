/*
 * A TrackingCallback variant that pairs the timer text with the participant's progress stats.
 */
package app.tracking

import progress.ParticipantProgressInfo

data class Finished(val timerText: String, val stats: ParticipantProgressInfo) : TrackingCallback
