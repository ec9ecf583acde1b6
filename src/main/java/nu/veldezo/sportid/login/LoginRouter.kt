package nu.veldezo.sportid.login

import android.content.Intent
import app.account.GenericErrorSnackbar
import app.account.result.LoginError
import app.account.result.LoginResult
import app.login.LoginActivityResultHandler
import app.tasks.FragmentActionLambda
import nu.veldezo.sportid.register.RegisterActivity

/**
 * Where the log-in screen goes next. A log-in result and forgot password go to the first commit's
 * LoginActivityResultHandler (modes 1 and 0); sign-up moves on to the register screen, whose result
 * goes straight back to the caller.
 */
class LoginRouter(private val activity: LoginActivity) {

    fun onLoginSuccess(result: LoginResult) {
        LoginActivityResultHandler(activity, 1)(result)
        // The first commit's "Oops" banner (FragmentActionLambda case 8).
        if (result is LoginError) (FragmentActionLambda(8, activity)() as GenericErrorSnackbar).show()
    }

    fun onRegisterClick() {
        val intent = Intent(activity, RegisterActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        activity.intent.extras?.let(intent::putExtras)
        activity.startActivity(intent)
        activity.finish()
    }

    fun onForgotPasswordClick() = LoginActivityResultHandler(activity, 0)(null)
}
