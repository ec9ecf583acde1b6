/*
 * Sends a password change built from the view model's saved current and new passwords, raising
 * registerSuccess only when a user comes back, between startLoading and stopLoading.
 */
package app.account

import app.auth.ChangePasswordRequest
import nu.veldezo.sportid.data.model.User

class RegisterSubmit(private val viewModel: RegistrationViewModel) {
    suspend operator fun invoke() {
        viewModel.startLoading()

        val currentPassword = viewModel.getCurrentPassword()
        val newPassword = viewModel.getNewPassword()

        val user: User? = ChangePasswordRequest(viewModel.sportIdRepository, currentPassword, newPassword)()

        if (user != null) {
            viewModel.registerSuccess.value = true
        }

        viewModel.stopLoading()
    }
}
