package event.tracking

import androidx.annotation.ColorRes

/**
 * How a participant is followed during the race ([nu.veldezo.event_core.data.model.Participant.trackingStatus]):
 * the participant card's status line is drawn in [colorRes]. The kinds are in `event.participants.status`.
 */
abstract class TrackingStatus(@ColorRes val colorRes: Int)
