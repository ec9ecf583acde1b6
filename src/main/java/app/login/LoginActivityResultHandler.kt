/*
 * Turns a login-screen callback into navigation or a finished activity, with the branch fixed at
 * construction by mode. Mode 0 ignores its argument and opens the forgot-password screen. Any
 * other mode expects a LoginResult and decides whether the login activity closes.
 */
package app.login

import android.app.Activity
import android.content.Intent
import app.account.result.LoginError
import app.account.result.LoginForbidden
import app.account.result.LoginResult
import app.account.result.LoginSuccess
import app.errors.ErrorReporter
import analytics.AnalyticsEvent
import nu.veldezo.sportid.login.LoginActivity
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity

class LoginActivityResultHandler(val activity: LoginActivity, val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.mode) {
            0 -> {
                val loginActivity = this.activity
                val customizationExtra = loginActivity.transitionAnimation.value
                val intent = Intent(loginActivity, ForgotPasswordActivity::class.java)
                intent.putExtra("extra_customization", customizationExtra)
                loginActivity.startActivity(intent)
            }
            else -> {
                // Any nonzero mode must be given a LoginResult, or this cast throws
                // ClassCastException.
                val result = p1 as LoginResult
                val loginActivity = this.activity
                if (result == LoginSuccess) {
                    loginActivity.analytics.value.track(AnalyticsEvent("login"))
                    loginActivity.setResult(Activity.RESULT_OK)
                    loginActivity.finish()
                    return
                }
                // A forbidden login also finishes with RESULT_OK, but it sends extra_email back
                // and skips the analytics event, while a success returns no data.
                if (result is LoginForbidden) {
                    val intent = Intent()
                    intent.putExtra("extra_email", result.email)
                    loginActivity.setResult(Activity.RESULT_OK, intent)
                    loginActivity.finish()
                } else if (result is LoginError) {
                    result.error?.let { ErrorReporter.main.report(it) }
                }
            }
        }
    }
}
