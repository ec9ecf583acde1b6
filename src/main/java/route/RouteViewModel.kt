package route

import androidx.lifecycle.ViewModel
import events.list.AnalyticsTracker
import repository.RouteRepository

/** Built by SwitchingProvider (case 61) from provider74 and an AnalyticsTracker (kind 7). */
class RouteViewModel(
    val routeRepository: RouteRepository,
    val analytics: AnalyticsTracker,
) : ViewModel()
