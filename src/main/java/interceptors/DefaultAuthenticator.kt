package interceptors

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Authenticator of the main HTTP client. The client holds no credentials to answer a challenge
 * with, so it declines every one: a 401 or 407 response reaches the caller as it is, instead of
 * being retried.
 */
class DefaultAuthenticator : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? = null
}
