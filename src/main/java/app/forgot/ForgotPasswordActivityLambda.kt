package app.forgot

import config.ConfigBridge
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity
import org.koin.androidx.viewmodel.ViewModelOwner

/** Mode 0 gives the app configuration; any other mode the activity as its view model's owner. */
class ForgotPasswordActivityLambda(val activity: ForgotPasswordActivity, val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> ConfigBridge()
        else -> ViewModelOwner(activity, activity)
    }
}
