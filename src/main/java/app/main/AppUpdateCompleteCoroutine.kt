package app.main

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * Helper wrapper for the complete update coroutine in [MainActivity]
 */
class AppUpdateCompleteCoroutine(
    val activity: MainActivity
) {

    suspend fun invokeSuspend() {
        with(activity) {
            // The user gets five seconds before completeUpdate restarts the app to install the
            // download.
            delay(5.toDuration(DurationUnit.SECONDS))
            appUpdateManager.completeUpdate()
        }
    }
}
