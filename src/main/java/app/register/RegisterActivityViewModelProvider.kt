package app.register

import app.account.AnalyticsHolder
import app.account.AnalyticsTracker
import app.account.DependencyScopes
import app.account.ViewModelFactory
import nu.veldezo.sportid.register.RegisterActivity

/**
 * Mode 0 returns the AnalyticsTracker and mode 1 the AnalyticsHolder from the activity's
 * dependency scope. Any other mode returns a factory over the activity's own ViewModelStore.
 */
class RegisterActivityViewModelProvider(
    val activity: RegisterActivity,
    val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> return DependencyScopes.of(activity).get(null, null, AnalyticsTracker::class)
            1 -> return DependencyScopes.of(activity).get(null, null, AnalyticsHolder::class)
            else -> {
                val registerActivity = activity
                val viewModelStore = registerActivity.viewModelStore
                return ViewModelFactory(viewModelStore, registerActivity)
            }
        }
    }
}
