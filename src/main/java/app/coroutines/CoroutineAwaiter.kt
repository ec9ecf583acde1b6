package app.coroutines

import api.dataOrNull
import nu.veldezo.shared.data.network.Resource

/** Unwraps the [Resource] of a finished server request for the code that awaited it. */
object CoroutineAwaiter {

    /** The [result] of a finished request, as it arrived. */
    fun <T> awaitResult(result: Resource<T>?): Resource<T>? = result

    /** The data of a successful [result]; null for an error, an empty body or no result. */
    fun <T> handleResult(result: Resource<T>?): T? = dataOrNull(result)

    /** Runs the request [block] and gives its result. */
    suspend fun <T> await(block: suspend () -> Resource<T>): Resource<T>? = block()

    /** Same as [handleResult]. */
    fun <T> getOrNull(result: Resource<T>?): T? = dataOrNull(result)

    /** Same as [handleResult]. */
    fun <T> verify(result: Resource<T>?): T? = dataOrNull(result)
}
