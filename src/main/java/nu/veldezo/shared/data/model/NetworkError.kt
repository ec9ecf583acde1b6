package nu.veldezo.shared.data.model

import android.content.Context

/**
 * An error to show the user: a message, the server's error code, and messages per field. The
 * message may be a string resource name, which the main activity looks up.
 */
data class NetworkError(
    val message: String? = null,
    val code: Int? = null,
    val errors: Map<String, List<String>>? = null,
) {
    /** The message, or else the first field message; null when there is neither. */
    fun resolveMessage(context: Context): String? =
        message ?: errors?.values?.firstOrNull { it.isNotEmpty() }?.firstOrNull()
}
