package nu.veldezo.sportid.data.model

import com.squareup.moshi.Json

/** The session the account server hands out on log-in or registration; stored as JSON under "token". */
data class AuthToken(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String? = null,
    @Json(name = "expires_in") val expiresIn: Long? = null,
)
