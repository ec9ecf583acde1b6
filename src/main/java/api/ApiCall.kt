package api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import kotlinx.coroutines.CancellationException
import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.network.Resource
import retrofit2.HttpException
import retrofit2.Response

private val errorAdapter by lazy {
    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(NetworkError::class.java)
}

/**
 * Runs one server request and wraps its outcome: a 2xx answer is a success with its body; any other
 * answer is an error with the HTTP code and the server's `message`/`errors` JSON when the body has
 * them; a failed connection is an error without a code.
 */
suspend fun <T> apiCall(request: suspend () -> Response<T>): Resource<T> =
    try {
        val response = request()
        if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            Resource.error(errorOf(response))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        Resource.error(e.response()?.let { errorOf(it) } ?: NetworkError(e.message(), e.code()))
    } catch (e: IOException) {
        Resource.error(NetworkError(e.message))
    }

private fun errorOf(response: Response<*>): NetworkError {
    val parsed = try {
        response.errorBody()?.string()?.takeIf { it.isNotBlank() }?.let { errorAdapter.fromJson(it) }
    } catch (e: Exception) {
        null
    }
    return NetworkError(parsed?.message ?: response.message(), response.code(), parsed?.errors)
}

/** The data of a successful [result]; null for an error, an empty body or no result. */
fun <T> dataOrNull(result: Resource<T>?): T? = result?.data
