/*
 * Reacts to each navigation destination change in MainActivity. It logs a screen_view analytics
 * event with the destination label and the current event session's id and name. For destinations
 * that are not dialogs, it adjusts the ranking and tracking menu items. It then asks the view
 * model to refresh its state.
 */
package app.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import analytics.AnalyticsEvent
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.global.Feature
import session.EventSession
import tracking.AnalyticsParams

class DestinationChangeListener(
    val activity: MainActivity
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        with(activity) {
            val screenClass = destination.label.toString()
            val analytics = viewModel.analytics
            // The session uses -1 for "no event", and that maps to null: id 42 is sent as "42",
            // while -1 is sent as a null parameter, just as an empty name is.
            val eventId = EventSession.eventId().takeUnless { it == -1L }?.toString()
            val eventName = EventSession.eventName().takeIf { it.isNotEmpty() }
            val parameters = mapOf(
                "screen_class" to screenClass,
                "event_id" to eventId,
                "event_name" to eventName
            )
            analytics.tracker.logEvent(AnalyticsEvent("screen_view", AnalyticsParams(parameters)))

            // Dialog destinations skip this block, so opening a dialog leaves the menu as the
            // screen beneath it set it.
            if (destination.navigatorName != "dialog") {
                binding.menuItemRanking.visibility =
                    if (destination.id in rankingDestinations) View.VISIBLE else View.GONE
                Feature.LIVE_TRACKING.applyIfEnabled(
                    MainActivityLazyProvider(activity, 0)
                )

                // Provider type 0 runs only when live tracking is on, so this branch covers
                // route-only setups and still updates the tracking item.
                if (!Feature.LIVE_TRACKING.isEnabled() && Feature.ROUTE.isEnabled()) {
                    binding.menuItemTracking.visibility =
                        if (isTrackingAvailable()) View.VISIBLE else View.GONE
                }
            }

            val model = viewModel
            // Runs for every destination, dialogs included, in the view model's scope rather than
            // in this callback.
            model.viewModelScope.launch {
                model.refreshState()
            }
        }
    }

}
