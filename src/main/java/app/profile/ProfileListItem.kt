package app.profile

import nu.veldezo.event_core.data.model.Profile

/** The profile list's content: the profile (null when none) and its list items. */
data class ProfileListItem(val profile: Profile?, val items: List<Any?>)
