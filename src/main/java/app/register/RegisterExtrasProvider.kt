/*
 * Lazy factory for the register activity, with the result chosen by mode. Modes 0 and 1 each build
 * an error snackbar over the activity's content view: one for the terms-and-conditions requirement
 * and one for the age requirement. Any other mode reads the customization extra from the launching
 * intent.
 */
package app.register

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.register.RegisterActivity
import app.account.CustomizationExtra
import app.account.GenericErrorSnackbar
import theme.ThemeUtils

class RegisterExtrasProvider(
    val activity: RegisterActivity,
    val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val registerActivity = activity
        when (mode) {
            0 -> {
                // The snackbar is attached to the android.R.id.content view. After the error style
                // is applied, its icon is tinted with the theme's colorError and isError is set,
                // in that order.
                return GenericErrorSnackbar.make(registerActivity.findViewById<View>(android.R.id.content) as ViewGroup).apply {
                    setText(registerActivity.getString(R.string.register_terms_and_conditions_error_required))
                    applyErrorStyle()
                    (binding.icon as ImageView).setColorFilter(ThemeUtils.getColorFromAttr(registerActivity, R.attr.colorError))
                    isError = true
                }
            }
            1 -> {
                return GenericErrorSnackbar.make(registerActivity.findViewById<View>(android.R.id.content) as ViewGroup).apply {
                    setText(registerActivity.getString(R.string.register_age_condition_required))
                    applyErrorStyle()
                    (binding.icon as ImageView).setColorFilter(ThemeUtils.getColorFromAttr(registerActivity, R.attr.colorError))
                    isError = true
                }
            }
            else -> {
                val parcelableExtra = registerActivity.intent.getParcelableExtra<CustomizationExtra>("extra_customization")
                // A missing extra yields a CustomizationExtra with both fields null instead of
                // null, so callers never receive null from this mode.
                return parcelableExtra ?: CustomizationExtra(null, null)
            }
        }
    }
}
