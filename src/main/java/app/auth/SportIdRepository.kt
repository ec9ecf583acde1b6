package app.auth

import app.sportid.data.SportIdDataSource
import app.sportid.data.SportIdRemoteSource
import nu.veldezo.shared.data.model.Gender
import nu.veldezo.shared.data.network.Resource
import nu.veldezo.shared.data.network.Status
import nu.veldezo.sportid.data.model.User
import nu.veldezo.sportid.data.model.UserToken

/**
 * The account: log in, register, reset and change the password on the account server. The user
 * the server answers with is kept on the device.
 */
class SportIdRepository(
    private val remote: SportIdRemoteSource,
    private val local: SportIdDataSource,
) {

    suspend fun login(email: String, password: String): Resource<UserToken> =
        remote.login(email, password).also { keepUser(it.status, it.data?.user) }

    /** [dateOfBirth] as the server takes it; [gender] and [countryCode] may be unset. */
    suspend fun register(
        email: String,
        password: String,
        dateOfBirth: String,
        gender: Gender?,
        countryCode: String?,
        firstName: String,
        lastName: String,
    ): Resource<UserToken> =
        remote.register(email, password, dateOfBirth, gender?.key, countryCode, firstName, lastName)
            .also { keepUser(it.status, it.data?.user) }

    suspend fun resetPassword(email: String): Resource<Unit> = remote.resetPassword(email)

    /** Changes the password of the signed-in account (the stored session). */
    suspend fun changePassword(currentPassword: String, newPassword: String): Resource<User> =
        remote.changePassword(local.authToken()?.accessToken, currentPassword, newPassword)
            .also { keepUser(it.status, it.data) }

    private suspend fun keepUser(status: Status, user: User?) {
        if (status == Status.SUCCESS && user != null) local.saveUser(user)
    }
}
