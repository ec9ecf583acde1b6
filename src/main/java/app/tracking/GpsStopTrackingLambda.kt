/*
 * Handles the GPS stop action. It sends an analytics event first, then stops tracking between
 * startLoading and stopLoading, and the stop callback passes null to the mapper.
 */
package app.tracking

import analytics.AnalyticsEvent
import tracking.AnalyticsParams
import app.shortcut.MapperFunction

class GpsStopTrackingLambda(
    private val viewModel: LiveTrackingViewModel,
    private val mapper: MapperFunction
) {

    suspend operator fun invoke() {
        val analytics = viewModel.clock
        val analyticsParams = AnalyticsParams()
        val analyticsEvent = AnalyticsEvent("live_tracking_click_gps_stop", analyticsParams)
        analytics.sender.send(analyticsEvent)
        viewModel.startLoading()
        viewModel.stopTracking { mapper(null) }
        viewModel.stopLoading()
    }
}
