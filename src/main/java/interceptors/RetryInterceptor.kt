package interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Retries a request that fails with an IOException (no connection, timeout, reset), up to
 * [MAX_ATTEMPTS] attempts in all; the last failure is thrown. A response, whatever its status,
 * is returned as it is, and a cancelled call is not retried.
 */
class RetryInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 1
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (attempt >= MAX_ATTEMPTS || chain.call().isCanceled()) throw e
                attempt++
            }
        }
    }

    companion object {
        const val MAX_ATTEMPTS = 3
    }
}
