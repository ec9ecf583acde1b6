/*
 * A network error either opens the circuit-breaker dialog, when the breaker is enabled and lists
 * the error's code, or shows its resolved message in the activity's error snackbar; a null message
 * shows nothing.
 */
package app.main

import breaker.CircuitBreaker
import logging.Logger
import navigation.NavigationHelper
import navigation.navigateTo
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.shared.data.model.NetworkError

/**
 * [MainActivityHandler] type 8 on its own: a network error opens the circuit breaker dialog or
 * shows the error snackbar of [activity].
 */
class NetworkErrorHandler(val activity: MainActivity) : (NetworkError) -> Unit {

    override fun invoke(error: NetworkError) {
        val forceCircuitBreaker =
            CircuitBreaker.settings.enabled && CircuitBreaker.breakingCodes.contains(error.code)
        if (forceCircuitBreaker) {
            NavigationHelper.navigateTo(R.id.action_global_circuitBreakerDialogFragment, activity.getNavController())
        } else {
            error.resolveMessage(activity)?.let { errorMessage ->
                val isResource = try {
                    // Dots become underscores to form a resource name, so "error.timeout" is
                    // looked up as error_timeout. An unknown name gives id 0, which getString
                    // rejects, so the catch yields null and the raw message is shown.
                    val message = errorMessage.replace(".", "_")
                    activity.getString(
                        activity.resources.getIdentifier(message, "string", activity.packageName)
                    )
                } catch (e: Exception) {
                    Logger.log.error("Error resolving message as resource: $errorMessage")
                    null
                }

                activity.errorSnackbar.apply {
                    setText(isResource ?: errorMessage)
                    show()
                }
            }
        }
    }
}
