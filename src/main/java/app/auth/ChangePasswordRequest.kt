package app.auth

import nu.veldezo.sportid.data.model.User

/** Changes the signed-in account's password; answers the account on success, null on failure. */
class ChangePasswordRequest(
    private val repository: SportIdRepository,
    private val currentPassword: String,
    private val newPassword: String,
) {
    suspend operator fun invoke(): User? = repository.changePassword(currentPassword, newPassword).data
}
