package app.register

import app.account.AnalyticsTracker
import app.account.DependencyScopes
import app.account.ViewModelFactory
import nu.veldezo.sportid.register.MaterialRegisterFragment

/**
 * Mode 0 returns the AnalyticsTracker from the fragment's dependency scope. Any other mode returns
 * a factory built on the activity's ViewModelStore, not the fragment's.
 */
class RegisterViewModelProvider(
    val fragment: MaterialRegisterFragment,
    val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> return DependencyScopes.of(fragment).get(null, null, AnalyticsTracker::class)
            else -> {
                val registerFragment = fragment
                // requireActivity throws if the fragment is not attached.
                val activity = registerFragment.requireActivity()
                val storeOwner = registerFragment.requireActivity()
                return ViewModelFactory(activity.viewModelStore, storeOwner)
            }
        }
    }
}
