/*
 * Observer for register-activity events chosen by mode. Modes 0 and 1 show the terms or age error
 * snackbar each time their stream emits, ignoring the emitted value. Any other mode handles the
 * final registration result. It records a sign_up analytics event, sets the activity result
 * according to the result type, and finishes the activity.
 */
package app.register

import android.app.Activity
import android.content.Intent
import nu.veldezo.sportid.register.RegisterActivity
import nu.veldezo.sportid.image.ImageActivity
import analytics.AnalyticsEvent
import app.account.result.RegistrationPending
import app.account.result.RegistrationResult
import app.account.result.RegistrationSuccess

class RegisterResultObserver(
    val activity: RegisterActivity,
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        val result = Unit
        when (mode) {
            0 -> {
                val handled = value as Int?
                activity.termsErrorSnackbar.value.show()
                return result
            }
            1 -> {
                val handled = value as Int?
                activity.ageErrorSnackbar.value.show()
                return result
            }
            else -> {
                val it = value as RegistrationResult
                val registerActivity = activity
                registerActivity.analytics.value.track(AnalyticsEvent("sign_up"))

                // makes sure the holder instance is created
                registerActivity.analyticsHolder.value

                // Success returns RESULT_OK with no data. Pending returns RESULT_OK with the email
                // under extra_email, so only the pending case carries that extra. Any other result
                // type throws before finish is reached.
                when (it) {
                    is RegistrationSuccess -> {
                        registerActivity.setResult(Activity.RESULT_OK)
                        // The new account goes on to the image step, whose result reaches the caller.
                        registerActivity.startActivity(ImageActivity.newIntent(registerActivity, registerActivity.intent.extras))
                    }
                    is RegistrationPending -> {
                        val intent = Intent().apply {
                            putExtra("extra_email", it.email)
                        }
                        registerActivity.setResult(Activity.RESULT_OK, intent)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                registerActivity.finish()
                return result
            }
        }
    }
}
