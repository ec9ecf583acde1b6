package nu.veldezo.sportid.login

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import app.account.result.LoginError
import app.account.result.LoginForbidden
import app.account.result.LoginResult
import app.account.result.LoginSuccess
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity
import nu.veldezo.sportid.register.RegisterActivity

/**
 * Where the log-in screen goes next. A log-in hands RESULT_OK back to the caller (with
 * "extra_email" when the account still has to be confirmed); sign-up moves on to the register
 * screen, whose result goes straight back to the caller.
 */
class LoginRouter(private val activity: Activity) {

    fun onLoginSuccess(result: LoginResult) {
        when (result) {
            LoginSuccess -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            is LoginForbidden -> {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("extra_email", result.email))
                activity.finish()
            }
            is LoginError -> {
                val message = result.error?.resolveMessage(activity) ?: activity.getString(R.string.general_oops)
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun onRegisterClick() {
        val intent = Intent(activity, RegisterActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        activity.intent.extras?.let(intent::putExtras)
        activity.startActivity(intent)
        activity.finish()
    }

    fun onForgotPasswordClick() {
        val intent = Intent(activity, ForgotPasswordActivity::class.java)
        activity.intent.extras?.let(intent::putExtras)
        activity.startActivity(intent)
    }
}
