package nu.veldezo.sportid.login

import android.app.Activity
import android.content.Intent
import app.account.GenericErrorSnackbar
import app.account.result.LoginError
import app.account.result.LoginForbidden
import app.account.result.LoginResult
import app.account.result.LoginSuccess
import app.tasks.FragmentActionLambda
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
            // The first commit's "Oops" banner (FragmentActionLambda case 8).
            is LoginError -> (FragmentActionLambda(8, activity)() as GenericErrorSnackbar).show()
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
