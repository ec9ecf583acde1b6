package app.profilesetup

import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileRole

/** True when the profile's role in the active event is participant. */
fun Profile.isParticipant(): Boolean = settings?.role == ProfileRole.PARTICIPANT
