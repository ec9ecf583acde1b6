package app.account.result

import nu.veldezo.shared.data.model.NetworkError

/** Outcome of a log-in request. */
sealed class LoginResult

/** Logged in; the token is stored. */
object LoginSuccess : LoginResult()

/** The server refused the log-in with HTTP 403: the account exists but cannot log in yet. */
data class LoginForbidden(val email: String) : LoginResult()

/** Any other failure, with the server's error when there is one. */
data class LoginError(val error: NetworkError?) : LoginResult()

/** Outcome of a registration the server accepted. */
sealed class RegistrationResult

/** Registered and logged in; the token is stored. */
object RegistrationSuccess : RegistrationResult()

/** Registered, but the e-mail address has to be confirmed before the account can log in. */
data class RegistrationPending(val email: String) : RegistrationResult()
