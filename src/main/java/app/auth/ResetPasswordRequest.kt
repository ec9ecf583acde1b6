package app.auth

import nu.veldezo.shared.data.network.Status

/** Asks for a password reset link for [email]; answers Unit on success, null on failure. */
class ResetPasswordRequest(private val repository: SportIdRepository, private val email: String) {
    suspend operator fun invoke(): Unit? =
        repository.resetPassword(email).takeIf { it.status == Status.SUCCESS }?.let { Unit }
}
