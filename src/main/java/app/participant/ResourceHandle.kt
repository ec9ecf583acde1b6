package app.participant

import app.errors.ErrorReporter
import nu.veldezo.shared.data.network.Resource

/** Passes the error of a failed request, if any, to the app-wide [ErrorReporter]. */
internal fun <T> Resource<T>.handle() {
    error?.let { ErrorReporter.main.report(it) }
}
