package event.participants.status

import event.tracking.TrackingStatus
import nl.meetmijntijd.grandmasmarathon.R

/** Not followed: the card shows no status icon. */
object NotTrackingStatus : TrackingStatus(R.color.gps_disabled)

/** Followed by GPS; an old fix is coloured as outdated or disabled by the card. */
object GpsTrackingStatus : TrackingStatus(R.color.gps_enabled)

/** Paused: the card shows the pause time. */
object PausedStatus : TrackingStatus(R.color.gps_outdated)
