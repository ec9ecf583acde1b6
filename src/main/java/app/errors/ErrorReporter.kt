package app.errors

import app.events.SingleLiveEvent
import nu.veldezo.shared.data.model.NetworkError

/**
 * A channel for errors the user should see: screens [report] them, and whoever shows errors
 * observes [errors]. [main] is the app-wide one.
 */
class ErrorReporter {

    val errors = SingleLiveEvent<NetworkError>()

    /** Posts [error], so it may be called off the main thread. */
    fun report(error: NetworkError) {
        errors.postValue(error)
    }

    companion object {
        val main = ErrorReporter()
    }
}
