/*
 * Sends the account server's requests and turns each outcome into a Resource instead of throwing.
 * Each public method builds its JSON body as a map and hands a request lambda to call. call
 * catches I/O failures, returns the body on success and otherwise asks errorOf to read the error
 * body into a NetworkError.
 */
package app.sportid.data

import app.sportid.network.SportIdApiClient
import app.sportid.network.SportIdService
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.network.Resource
import nu.veldezo.sportid.data.model.User
import nu.veldezo.sportid.data.model.UserToken
import retrofit2.Response
import java.io.IOException

/**
 * The account server's calls, each answering a [Resource]: the body on a 2xx answer, else a
 * [NetworkError] with the HTTP code and the server's "message" and "errors" (per field).
 */
class SportIdRemoteSource(client: SportIdApiClient, private val moshi: Moshi) {

    private val service: SportIdService = client.create(SportIdService::class.java)

    suspend fun login(email: String, password: String): Resource<UserToken> =
        call { service.login(mapOf("email" to email, "password" to password)) }

    suspend fun register(
        email: String,
        password: String,
        dateOfBirth: String,
        gender: String?,
        country: String?,
        firstName: String,
        lastName: String,
    ): Resource<UserToken> = call {
        service.register(
            mapOf(
                "email" to email,
                "password" to password,
                "date_of_birth" to dateOfBirth,
                "gender" to gender,
                "country" to country,
                "first_name" to firstName,
                "last_name" to lastName,
            )
        )
    }

    suspend fun resetPassword(email: String): Resource<Unit> =
        call { service.resetPassword(mapOf("email" to email)) }

    suspend fun changePassword(accessToken: String?, currentPassword: String, newPassword: String): Resource<User> =
        call {
            // A present token is sent with the Bearer prefix, and a null one stays null.
            service.changePassword(
                accessToken?.let { "Bearer $it" },
                mapOf("current_password" to currentPassword, "new_password" to newPassword)
            )
        }

    suspend fun fetchUser(email: String): Resource<User> = call { service.user(email) }

    private suspend fun <T> call(request: suspend () -> Response<T>): Resource<T> {
        val response = try {
            // Only an IOException becomes an error Resource, with no HTTP code; any other
            // exception, cancellation included, reaches the caller.
            request()
        } catch (e: IOException) {
            return Resource.error(NetworkError(message = e.message))
        }
        // A success can carry a null body, for example on an empty 204 answer.
        if (response.isSuccessful) return Resource.success(response.body())
        return Resource.error(errorOf(response))
    }

    private fun errorOf(response: Response<*>): NetworkError {
        // A failure while reading the error body falls back to having no body.
        val body = try {
            response.errorBody()?.string()
        } catch (e: IOException) {
            null
        }
        // A blank or non-JSON body gives a null map, so the error keeps only the code and the HTTP
        // reason phrase.
        val json = body?.takeIf { it.isNotBlank() }?.let {
            try {
                moshi.adapter<Map<String, Any?>>(
                    Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
                ).fromJson(it)
            } catch (e: Exception) {
                null
            }
        }
        // Each field's errors become strings: {"email": ["taken"], "name": "required"} gives email
        // to [taken] and name to [required], and a null value gives an empty list.
        @Suppress("UNCHECKED_CAST")
        val errors = (json?.get("errors") as? Map<String, Any?>)?.mapValues { (_, value) ->
            (value as? List<*>)?.map { it.toString() } ?: listOfNotNull(value?.toString())
        }
        // The server's message comes first, then the reason phrase; an empty phrase gives null.
        return NetworkError(
            message = json?.get("message") as? String ?: response.message().takeIf { it.isNotEmpty() },
            code = response.code(),
            errors = errors,
        )
    }
}
