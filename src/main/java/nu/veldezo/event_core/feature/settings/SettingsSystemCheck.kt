package nu.veldezo.event_core.feature.settings

import app.event.ActiveEvent
import app.main.EventViewModel
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.global.Feature
import system.SystemChecker

/** Events with GPS tracking ask for the system check (SettingsFragment). */
fun ActiveEvent.shouldCheckSystem(): Boolean =
    eventStateFlow.value?.features?.contains(Feature.GPS_TRACKING) == true

/**
 * Runs [checker]; when the device is not ready for GPS tracking, the activity shows the
 * permission rationale through messageEvent.
 */
fun EventViewModel.check(checker: SystemChecker) {
    checker.check { ready ->
        if (!ready) messageEvent.value = checker.context.getString(R.string.gps_tracking_permission_rationale_message)
    }
}
