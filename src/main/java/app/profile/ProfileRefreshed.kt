/*
 * A profile state variant that carries the profile after a refresh.
 */
package app.profile

import nu.veldezo.event_core.data.model.Profile

class ProfileRefreshed(override val profile: Profile) : ProfileState()
