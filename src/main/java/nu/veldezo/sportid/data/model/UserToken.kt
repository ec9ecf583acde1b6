package nu.veldezo.sportid.data.model

import com.squareup.moshi.Json

/**
 * The account server's answer to log-in and registration: the account, and its session. A
 * registration whose e-mail address still has to be confirmed comes back without a session.
 */
data class UserToken(
    @Json(name = "user") val user: User? = null,
    @Json(name = "auth_token") val authToken: AuthToken? = null,
)
