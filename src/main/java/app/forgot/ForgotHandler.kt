package app.forgot

import androidx.core.view.isVisible
import nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment

/**
 * Mode 0 takes the loading flag (the send button gives way to the progress bar), mode 1 the
 * e-mail error as a string resource (null clears it), mode 2 the typed e-mail address.
 */
class ForgotHandler(val fragment: VeldezoForgotPasswordFragment, val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(fragment) {
            when (mode) {
                0 -> {
                    val loading = value as Boolean
                    binding.action.isVisible = !loading
                    binding.loading.isVisible = loading
                }
                1 -> binding.email.error = value as Int?
                else -> viewModel.email = value as String
            }
        }
    }
}
