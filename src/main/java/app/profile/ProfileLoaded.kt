/*
 * A profile state variant that carries the profile that was loaded.
 */
package app.profile

import nu.veldezo.event_core.data.model.Profile

class ProfileLoaded(override val profile: Profile) : ProfileState()
