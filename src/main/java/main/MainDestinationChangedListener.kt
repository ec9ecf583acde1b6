package main

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import analytics.AnalyticsEvent
import app.event.ActiveEvent
import nu.veldezo.event_core.feature.main.MainActivity
import tracking.AnalyticsParams

/**
 * MainActivity's destination listener, attached between onResume and onPause. Each destination is
 * reported as a Firebase screen_view, and the bottom navigation is shown only on top-level screens.
 */
class MainDestinationChangedListener(
    val activity: MainActivity
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        with(activity) {
            // An id of -1 or an empty name is sent as null.
            val eventId = ActiveEvent.getEventId().takeUnless { it == -1L }?.toString()
            val eventName = ActiveEvent.getEventName().takeIf { it.isNotEmpty() }
            val parameters = mapOf(
                "screen_class" to destination.label.toString(),
                "event_id" to eventId,
                "event_name" to eventName
            )
            mainViewModel.analyticsTracker.sender.send(AnalyticsEvent("screen_view", AnalyticsParams(parameters)))

            // Dialog destinations keep the bottom bar state of the screen underneath. The bar shows
            // on the tabs themselves and on the top-level screens in listenerDestination.
            if (destination.navigatorName != "dialog") {
                val menu = binding.bottomNavigation.menu
                binding.bottomNavigation.isVisible =
                    destination.id in listenerDestination || menu.findItem(destination.id) != null
            }
        }
    }
}
