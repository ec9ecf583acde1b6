package nu.veldezo.sportid.data.model

import com.squareup.moshi.Json

/** An account of the account server. */
data class User(
    @Json(name = "id") val id: Long,
    @Json(name = "email") val email: String,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "date_of_birth") val dateOfBirth: String? = null,
    @Json(name = "gender") val gender: String? = null,
    @Json(name = "country") val country: String? = null,
)
