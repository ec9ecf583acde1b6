package profileanalytics

import androidx.lifecycle.ViewModel
import events.list.AnalyticsTracker

/** Built by SwitchingProvider (case 24) from an AnalyticsTracker (kind 5). */
class ProfileAnalytics(
    val analytics: AnalyticsTracker,
) : ViewModel()
