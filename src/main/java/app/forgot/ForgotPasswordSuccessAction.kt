/*
 * Shows that a password reset was sent. An intent to the success modal carries the confirmation
 * title and description resources, no icon, the auto-close flag and the activity's customization,
 * and the activity finishes once the modal has started.
 */
package app.forgot

import android.content.Intent
import java.io.Serializable
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity
import nu.veldezo.sportid.successmodal.SuccessModalActivity

/**
 * MultiActionLambda's kind 5, split off: after a successful reset, opens the confirmation modal
 * and finishes the activity. The argument is not read.
 */
class ForgotPasswordSuccessAction(val activity: ForgotPasswordActivity) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        activity.config.value
        val title: Int? = R.string.forgot_password_confirmation_title
        val description: Int? = R.string.forgot_password_confirmation_description
        val customization = activity.customization.value
        val intent = Intent(activity, SuccessModalActivity::class.java)
        // The casts pick putExtra's Serializable overload, so the icon extra is stored with a null
        // value and the resource ids go in boxed.
        intent.putExtra("icon", null as Serializable?)
        intent.putExtra("title", title as Serializable?)
        intent.putExtra("description", description as Serializable?)
        intent.putExtra("close_automatically", true)
        intent.putExtra("extra_customization", customization)
        activity.startActivity(intent)
        activity.finish()
        return Unit
    }
}
