package nu.veldezo.shared.data.network

import nu.veldezo.shared.data.model.NetworkError

/**
 * Result of a server request: on [Status.SUCCESS] its [data] (null for an empty body), on
 * [Status.ERROR] the [error] with the HTTP code and the server's messages.
 */
data class Resource<out T>(
    val status: Status,
    val data: T? = null,
    val error: NetworkError? = null,
) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data)

        fun <T> error(error: NetworkError?): Resource<T> = Resource(Status.ERROR, null, error)
    }
}
