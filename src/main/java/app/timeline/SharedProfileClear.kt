package app.timeline

import nu.veldezo.event_core.feature.profile.ProfileFragment

/**
 * DispatchingSupplier's case 13: once the profile is fetched after a log-in (ProfileResultListener),
 * the activity's shared view model lets go of what it kept for the user before.
 */
class SharedProfileClear(val target: Any) {
    fun get(): Any? {
        (target as ProfileFragment).sharedViewModel.value.clear()
        return Unit
    }
}
