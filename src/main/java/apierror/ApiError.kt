package apierror

import app.failure.Failure
import errorcode.ErrorCode

/**
 * A failed request to the chat's servers, as the facades hand it to their failure callbacks:
 * [errorCode] says why, [status] is the HTTP status when the server answered (0 when not) and
 * [message] the server's or the network's message.
 */
class ApiError(
    val errorCode: ErrorCode,
    val status: Int = 0,
    val message: String? = null,
    cause: Throwable? = null,
) : Failure(cause) {
    override fun toString(): String = "ApiError($errorCode, $status, ${message ?: ""})"
}
