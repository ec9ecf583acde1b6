/*
 * Routes one value into the password fragment's saved state or views; the index fixed at
 * construction chooses where it goes.
 */
package app.password

import androidx.core.view.isVisible
import nu.veldezo.sportid.password.change.MaterialChangePasswordFragment

class PasswordChangeCallback(
    private val fragment: MaterialChangePasswordFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // index selects which update of the fragment this callback applies
        with(fragment) {
            // Each index expects its own value type, and a wrong type makes the cast throw
            // ClassCastException.
            when (this@PasswordChangeCallback.index) {
                0 -> {
                    // Indexes 0 and 1 keep the typed passwords in savedStateHandle under fixed
                    // keys.
                    viewModel.savedStateHandle["current_password"] =
                        value as String
                }
                1 -> {
                    viewModel.savedStateHandle["new_password"] =
                        value as String
                }
                2 -> {
                    // The button and its progress indicator are toggled oppositely, so exactly one
                    // is visible.
                    val loading = value as Boolean
                    binding.saveButton.isVisible = !loading
                    binding.saveButtonProgress.isVisible = loading
                }
                3 -> {
                    // A null resource id clears the error; otherwise it is resolved to a string.
                    val error = value as Int?
                    binding.currentPassword.error = error?.let { getString(it) }
                }
                else -> {
                    // Any index other than 0 to 3, negative ones included, sets the new-password
                    // error.
                    val error = value as Int?
                    binding.newPassword.error = error?.let { getString(it) }
                }
            }
        }
    }
}
