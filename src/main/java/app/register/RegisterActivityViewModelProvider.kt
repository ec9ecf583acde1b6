/*
 * Lazy factory for the register activity, with the result chosen by mode. Modes 0 and 1 each
 * resolve an AnalyticsTracker from the activity's Koin scope; both imports name that same type.
 * Any other mode builds a ViewModelOwner that uses the activity as both owner and store owner.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.register

import events.list.AnalyticsTracker as AnalyticsHolder
import events.list.AnalyticsTracker
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ViewModelOwner
import nu.veldezo.sportid.register.RegisterActivity

class RegisterActivityViewModelProvider(
    val activity: RegisterActivity,
    val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> return activity.getKoinScope().get(AnalyticsTracker::class, null, null)
            1 -> return activity.getKoinScope().get(AnalyticsHolder::class, null, null)
            else -> {
                val registerActivity = activity
                val viewModelStore = registerActivity.viewModelStore
                return ViewModelOwner(registerActivity, registerActivity)
            }
        }
    }
}
