package app.login

import app.analytics.AnalyticsTracker
import fi.a_2
import kotlin.jvm.internal.Lambda
import nu.veldezo.sportid.login.LoginActivity

/**
 * Mode 0 returns the AnalyticsTracker looked up for the activity; any other mode wraps the
 * activity's viewModelStore together with the activity.
 */
class LoginActivityViewModelProvider(val activity: LoginActivity, val mode: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (this.mode) {
            0 -> {
                val loginActivity = this.activity
                return rh.d_2.k(loginActivity).a(null, null, AnalyticsTracker::class)
            }
            else -> {
                val loginActivity = this.activity
                return a_2(
                    loginActivity.viewModelStore,
                    loginActivity
                )
            }
        }
    }
}
