package app.timeline

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile

/** The strip's data: your profile (null when you have none) and the participants you follow. */
data class ProfileUpdate(
    val profile: Profile?,
    val participants: List<Participant>,
)
