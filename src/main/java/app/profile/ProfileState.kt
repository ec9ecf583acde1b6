package app.profile

import nu.veldezo.event_core.data.model.Profile

/**
 * A profile value the profile screens are given (ProfileLoaded, ProfileRefreshed).
 */
abstract class ProfileState {
    abstract val profile: Profile?
}
