package errors

import app.errors.ErrorReporter
import nu.veldezo.shared.data.model.NetworkError

/** Posts an error for the user to see, through the app-wide [ErrorReporter.main]. */
object ErrorEvents {
    fun post(error: NetworkError) {
        ErrorReporter.main.report(error)
    }
}
