package app.forgot

import androidx.core.view.isVisible
import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment

/**
 * Mode 0 takes the typed e-mail address, mode 1 the loading flag (the send button gives way to
 * the progress bar), mode 2 the e-mail error as a string resource (null clears it).
 */
class ForgotFieldListener(val fragment: MaterialForgotPasswordFragment, val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(fragment) {
            when (mode) {
                0 -> viewModel.email = value as String
                1 -> {
                    val loading = value as Boolean
                    binding.action.isVisible = !loading
                    binding.progress.isVisible = loading
                }
                else -> binding.email.error = (value as Int?)?.let { getString(it) }
            }
        }
    }
}
