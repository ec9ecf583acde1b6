/*
 * Supplies a value on demand for the login activity, with the branch fixed by mode. Mode 0
 * resolves an AnalyticsTracker from the activity's Koin scope. Any other mode wraps the activity
 * in a ViewModelOwner. The return type is Any, so callers must cast.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.login

import events.list.AnalyticsTracker
import kotlin.jvm.internal.Lambda
import nu.veldezo.sportid.login.LoginActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ViewModelOwner

class LoginActivityViewModelProvider(val activity: LoginActivity, val mode: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (this.mode) {
            0 -> {
                val loginActivity = this.activity
                // Both nulls mean no qualifier and no parameters, so the scope's default
                // AnalyticsTracker definition is used.
                return loginActivity.getKoinScope().get(AnalyticsTracker::class, null, null)
            }
            else -> {
                val loginActivity = this.activity
                // The same activity is passed as both constructor arguments.
                return ViewModelOwner(
                    loginActivity,
                    loginActivity
                )
            }
        }
    }
}
